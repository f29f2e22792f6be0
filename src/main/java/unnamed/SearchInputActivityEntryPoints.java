/*
 * Marker class whose AggregatedDeps annotation registers SearchInputActivity's generated injector
 * entry point with Hilt's ActivityComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.teltelin.swagbucksmobile.view.home.activity.SearchInputActivity_GeneratedInjector")
public class SearchInputActivityEntryPoints {}
