/*
 * Hilt aggregation marker that installs the Hilt ViewModel factory module into ViewModelComponent;
 * it has no members.
 */
package unnamed;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule")
public class ViewModelHiltEntryPoint {}
