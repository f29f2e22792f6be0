/*
 * Empty marker; its AggregatedDeps annotation registers the SwagcodeViewModel key module with
 * Hilt's activity-retained component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = "dagger.hilt.android.components.ActivityRetainedComponent",
   modules = "com.teltelin.swagbucksmobile.viewmodel.SwagcodeViewModel_HiltModules.KeyModule"
)
public class SwagcodeHiltConfig {
}
