/*
 * Writes the top-deals fragment's one injected field. injectMembers asks the single provider for a
 * dialog manager and passes it to the static setter.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentTopDeals;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class FragmentTopDeals_MembersInjector implements MembersInjector<FragmentTopDeals> {
  private final Provider<AppDialogManager> dialogHelperProvider;

  public FragmentTopDeals_MembersInjector(Provider<AppDialogManager> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<FragmentTopDeals> create(Provider<AppDialogManager> dialogHelperProvider) {
    return new FragmentTopDeals_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(FragmentTopDeals instance) {
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  /**
   * Despite its name, this setter writes the field messageDialog, which is the field the signature
   * names. Each call replaces whatever that field held.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.shop.newshop.FragmentTopDeals.messageDialog")
  public static void injectDialogHelper(FragmentTopDeals instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }
}
