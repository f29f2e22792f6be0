/*
 * Hilt aggregation record that links the RevuFragment injector entry point to the fragment
 * component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
		components = {"dagger.hilt.android.components.FragmentComponent"},
		entryPoints = {"com.teltelin.swagbucksmobile.view.home.discover.RevuFragment_GeneratedInjector"}
		)
public class RevuEntryPoint {}
