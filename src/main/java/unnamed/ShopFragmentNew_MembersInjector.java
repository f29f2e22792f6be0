/*
 * Fills three injected fields of ShopFragmentNew from providers kept since construction.
 * injectMembers asks each provider once, in the order preferenceManager, dialogHelper,
 * appPreferenceManager, and hands each value to a static setter that assigns the field directly; a
 * provider that throws leaves the later fields unset.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopFragmentNew;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ShopFragmentNew_MembersInjector implements MembersInjector<ShopFragmentNew> {
  /**
   * Two providers of the same AppPreferenceManager type feed two separate fields; each get is a
   * separate request, so the fields hold one shared instance only if the binding returns the same
   * object each time.
   */
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> appPreferenceManagerProvider;

  /**
   * The two AppPreferenceManager parameters have the same type, so passing them in swapped order
   * compiles and cross-wires preferenceManager and appPreferenceManager.
   */
  public ShopFragmentNew_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> appPreferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.appPreferenceManagerProvider = appPreferenceManagerProvider;
  }

  public static MembersInjector<ShopFragmentNew> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> appPreferenceManagerProvider) {
    return new ShopFragmentNew_MembersInjector(preferenceManagerProvider, dialogHelperProvider, appPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ShopFragmentNew instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectAppPreferenceManager(instance, appPreferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopFragmentNew.preferenceManager")
  public static void injectPreferenceManager(ShopFragmentNew instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopFragmentNew.dialogHelper")
  public static void injectDialogHelper(ShopFragmentNew instance, AppDialogManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  /**
   * The signature string names the field written here, which must be public since this class sits
   * in another package.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopFragmentNew.appPreferenceManager")
  public static void injectAppPreferenceManager(ShopFragmentNew instance, AppPreferenceManager appPreferenceManager) {
    instance.appPreferenceManager = appPreferenceManager;
  }
}
