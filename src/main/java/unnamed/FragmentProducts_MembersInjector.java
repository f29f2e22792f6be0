/*
 * Fills FragmentProducts.messageDialog from a provider of AppDialogManager: create wraps the
 * provider, and injectMembers takes one instance from it and assigns it through
 * injectDialogHelper.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentProducts;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class FragmentProducts_MembersInjector implements MembersInjector<FragmentProducts> {
  private final Provider<AppDialogManager> dialogHelperProvider;

  public FragmentProducts_MembersInjector(Provider<AppDialogManager> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<FragmentProducts> create(Provider<AppDialogManager> dialogHelperProvider) {
    return new FragmentProducts_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(FragmentProducts instance) {
    // get is called on every injection, so whether two fragments share one AppDialogManager
    // depends on the scope of the provider's binding.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentProducts.messageDialog")
  public static void injectDialogHelper(FragmentProducts instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }
}
