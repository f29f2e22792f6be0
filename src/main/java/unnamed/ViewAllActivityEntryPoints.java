/*
 * Marker class whose AggregatedDeps annotation registers ViewAllActivity's generated injector
 * entry point with Hilt's ActivityComponent.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.teltelin.swagbucksmobile.view.home.shop.newshop.ViewAllActivity_GeneratedInjector")
public class ViewAllActivityEntryPoints {}
