package unnamed;

/**
 * Metadata only: ties the listed fragment injector entry point to the fragment component.
 */
@AggregatedDependency(
   components = {"dagger.hilt.android.components.FragmentComponent"},
   entryPoints = {"com.teltelin.swagbucksmobile.view.home.home.HomeOnboardingFragment_GeneratedInjector"}
)
public class OnboardingEntryPoint {
}
