/*
 * Writes HomeShopFragment's injected fields: injectMembers takes one preference manager and one
 * MerchantDao from its providers and assigns them to the fragment's preferenceManager and
 * merchantDao fields. The providers are fixed at construction, through the constructor or create.
 * Every injection of a fragment calls them again.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.MerchantDao;
import com.teltelin.swagbucksmobile.view.home.home.HomeShopFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HomeShopFragment_MembersInjector implements MembersInjector<HomeShopFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<MerchantDao> merchantDaoProvider;

  public HomeShopFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<MerchantDao> merchantDaoProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.merchantDaoProvider = merchantDaoProvider;
  }

  public static MembersInjector<HomeShopFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<MerchantDao> merchantDaoProvider) {
    return new HomeShopFragment_MembersInjector(preferenceManagerProvider, merchantDaoProvider);
  }

  @Override
  public void injectMembers(HomeShopFragment instance) {
    // Each get is called once per injectMembers call, so injecting the same fragment twice asks
    // the providers again and overwrites both fields.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectMerchantDao(instance, merchantDaoProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeShopFragment.preferenceManager")
  public static void injectPreferenceManager(HomeShopFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * The field name in the annotation matches the fragment field assigned below. That fragment
   * field must stay non-private for this direct write to compile.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.home.HomeShopFragment.merchantDao")
  public static void injectMerchantDao(HomeShopFragment instance, MerchantDao merchantDao) {
    instance.merchantDao = merchantDao;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.BaseFragment.messageDialogs")
  public static void injectDialogHelper(HomeShopFragment instance, AppDialogManager dialogHelper) {
    instance.messageDialogs = dialogHelper;
  }
}
