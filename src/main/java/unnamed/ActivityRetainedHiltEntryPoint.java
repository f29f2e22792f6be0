/*
 * Hilt aggregation marker that installs the DiscoverViewModel key module into
 * ActivityRetainedComponent; it has no members.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.teltelin.swagbucksmobile.viewmodel.DiscoverViewModel_HiltModules.KeyModule")
public class ActivityRetainedHiltEntryPoint {}
