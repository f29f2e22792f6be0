/*
 * Dagger injector for FragmentCoupons with one dependency. injectMembers takes an AppDialogManager
 * from the provider, and the static setter stores it in the fragment's messageDialog field.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.coupons.FragmentCoupons;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class FragmentCoupons_MembersInjector implements MembersInjector<FragmentCoupons> {
  private final Provider<AppDialogManager> dialogHelperProvider;

  public FragmentCoupons_MembersInjector(Provider<AppDialogManager> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<FragmentCoupons> create(Provider<AppDialogManager> dialogHelperProvider) {
    return new FragmentCoupons_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(FragmentCoupons instance) {
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  /**
   * The setter is named for dialogHelper but writes messageDialog. The signature string must name
   * that same field.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.coupons.FragmentCoupons.messageDialog")
  public static void injectDialogHelper(FragmentCoupons instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }
}
