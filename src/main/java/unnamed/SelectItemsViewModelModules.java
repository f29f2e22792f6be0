package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsViewModel;

@Bt1(
		topLevelClass = SelectItemsViewModel.class
)
public final class SelectItemsViewModelModules {
	@Vd1
	@DH0(TH2.class)
	public abstract static class ViewModelBindingModule {
		/**
		 * This key string must stay equal to the one getViewModelKey returns.
		 */
		@Az0
		@kq
		@lK0
		@ci2("com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsViewModel")
		public abstract SH2 bindViewModel(SelectItemsViewModel selectItemsViewModel);
	}
	@Vd1
	@DH0(w4.class)
	public static final class ViewModelKeyProvider {
		@mK0
		@hI1
		@Az0.a
		public static String getViewModelKey() {
			// Must equal the @ci2 string on bindViewModel; both are plain literals.
			return "com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsViewModel";
		}
	}
}
