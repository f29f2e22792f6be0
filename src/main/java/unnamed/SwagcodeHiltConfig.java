package unnamed;

/**
 * Empty marker; only the aggregation annotation on it carries meaning.
 */
@DepsAggregation(
   components = "dagger.hilt.android.components.ActivityRetainedComponent",
   modules = "com.teltelin.swagbucksmobile.viewmodel.SwagcodeViewModel_HiltModules.KeyModule"
)
public class SwagcodeHiltConfig {
}
