package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Metadata only: ties the listed fragment injector entry point to the fragment component.
 */
@AggregatedDeps(
   components = {"dagger.hilt.android.components.FragmentComponent"},
   entryPoints = {"com.teltelin.swagbucksmobile.view.home.home.HomeOnboardingFragment_GeneratedInjector"}
)
public class OnboardingEntryPoint {
}
