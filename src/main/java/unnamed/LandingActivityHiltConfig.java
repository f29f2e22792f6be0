/*
 * Registers an activity's generated injector as an entry point of Hilt's ActivityComponent, so
 * Dagger Hilt aggregates it into that component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components =
       {
           "dagger.hilt.android.components.ActivityComponent"
       },
   entryPoints =
       {
           "com.teltelin.swagbucksmobile.view.welcome.LandingActivity_GeneratedInjector"
       }
)

public class LandingActivityHiltConfig {}
