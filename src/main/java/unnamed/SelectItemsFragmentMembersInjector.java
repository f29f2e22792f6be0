package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsFragment;

import javax.inject.Provider;

@XS
@qJ1
public final class SelectItemsFragmentMembersInjector implements oa1<SelectItemsFragment> {
  public final Provider<AppPreferenceManager> preferenceManagerProvider;

  public SelectItemsFragmentMembersInjector(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static oa1<SelectItemsFragment> create(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SelectItemsFragmentMembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SelectItemsFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @xG0("com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsFragment.preferenceManager")
  public static void injectPreferenceManager(SelectItemsFragment instance,
      AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
