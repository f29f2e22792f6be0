/*
 * Writes the stores fragment's three injected fields from three providers. The constructor or
 * create keeps the providers, and injectMembers asks each one for a value and hands it to the
 * static setter for that field. The setters are public and static, so a caller can also set one
 * field at a time with a value it got elsewhere.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.TopDealsShopController;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class FragmentStores_MembersInjector implements MembersInjector<FragmentStores> {
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  /**
   * The provider named topDealsModule yields a TopDealsShopController, which is stored in the
   * fragment's topDealsModule field.
   */
  private final Provider<TopDealsShopController> topDealsModuleProvider;

  public FragmentStores_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<TopDealsShopController> topDealsModuleProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.topDealsModuleProvider = topDealsModuleProvider;
  }

  public static MembersInjector<FragmentStores> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<TopDealsShopController> topDealsModuleProvider) {
    return new FragmentStores_MembersInjector(dialogHelperProvider, preferenceManagerProvider, topDealsModuleProvider);
  }

  /**
   * Calls get on each provider at every injection, in a fixed order: dialog helper, then
   * preferences, then top deals. Whether two fragments share a value depends on the providers, not
   * on this class.
   */
  @Override
  public void injectMembers(FragmentStores instance) {
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectTopDealsModule(instance, topDealsModuleProvider.get());
  }

  /**
   * The signature names the field this setter writes. The write is a plain assignment, so any
   * earlier value is replaced, even by null.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores.dialogHelper")
  public static void injectDialogHelper(FragmentStores instance, AppDialogManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores.preferenceManager")
  public static void injectPreferenceManager(FragmentStores instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentStores.topDealsModule")
  public static void injectTopDealsModule(FragmentStores instance, TopDealsShopController topDealsModule) {
    instance.topDealsModule = topDealsModule;
  }
}
