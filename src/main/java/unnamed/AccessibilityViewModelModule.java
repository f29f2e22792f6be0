/*
 * Hilt metadata that installs an accessibility view model's binds module into the ViewModel
 * component.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
   components = {"dagger.hilt.android.components.ViewModelComponent"},
   modules = {"com.teltelin.swagbucksmobile.viewmodel.AccessibilityViewModel_HiltModules.BindsModule"}
)
public class AccessibilityViewModelModule {
}
