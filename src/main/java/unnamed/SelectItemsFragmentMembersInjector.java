/*
 * Injects one field of a SelectItemsFragment: preferenceManager, taken from a single provider.
 * create only calls the constructor, and injectMembers calls get() on the provider each time it
 * runs.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsFragment;

import javax.inject.Provider;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class SelectItemsFragmentMembersInjector implements MembersInjector<SelectItemsFragment> {
  public final Provider<AppPreferenceManager> preferenceManagerProvider;

  public SelectItemsFragmentMembersInjector(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SelectItemsFragment> create(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SelectItemsFragmentMembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SelectItemsFragment instance) {
    // A new get() happens per injection, so whether fragments share one manager depends on the
    // provider's binding.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.select_items.SelectItemsFragment.preferenceManager")
  public static void injectPreferenceManager(SelectItemsFragment instance,
      AppPreferenceManager preferenceManager) {
    // SelectItemsFragment is in another package, so this direct write compiles only while the
    // field is public.
    instance.preferenceManager = preferenceManager;
  }
}
