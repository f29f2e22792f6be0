/*
 * Registers a fragment's generated injector as an entry point of Hilt's FragmentComponent, so
 * Dagger Hilt aggregates it into that component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components =
       {
           "dagger.hilt.android.components.FragmentComponent"
       },
   entryPoints =
       {
           "com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment_GeneratedInjector"
       }
)

public class HomeDiscoverFragmentHiltConfig {}
