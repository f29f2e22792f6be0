package unnamed;

/**
 * Metadata only: installs the listed binds module into the view-model component.
 */
@AggregatedDependency(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"com.teltelin.swagbucksmobile.viewmodel.AccessibilityViewModel_HiltModules.BindsModule"}
)
public class AccessibilityViewModelModule {
}
