/*
 * Registers SelectItemsViewModel with Hilt's view model map. One module binds it into the map of
 * ViewModel keyed by its fully qualified class name and is installed in the view model component.
 * The other adds that same name to the key set in the activity-retained component.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
		topLevelClass = SelectItemsViewModel.class
)
public final class SelectItemsViewModelModules {
	@Module
	@InstallIn(ViewModelComponent.class)
	public abstract static class ViewModelBindingModule {
		@HiltViewModelMap
		@Binds
		@IntoMap
		@StringKey("com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsViewModel")
		public abstract ViewModel bindViewModel(SelectItemsViewModel selectItemsViewModel);
	}
	@Module
	@InstallIn(ActivityRetainedComponent.class)
	public static final class ViewModelKeyProvider {
		@IntoSet
		@Provides
		@HiltViewModelMap.KeySet
		public static String getViewModelKey() {
			// Must equal bindViewModel's StringKey character for character, or the key set and the
			// map would disagree.
			return "com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsViewModel";
		}
	}
}
