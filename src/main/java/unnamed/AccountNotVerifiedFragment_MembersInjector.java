/*
 * Dagger members injector that fills the two injected fields of AccountNotVerifiedFragment. The
 * constructor, or the static create factory, stores one Provider per field. injectMembers then
 * asks each provider for a value and passes it to the matching static setter: preference manager
 * first, dialog helper second. The static setters can also be called on their own with a ready
 * value.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.phoneverification.AccountNotVerifiedFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AccountNotVerifiedFragment_MembersInjector implements MembersInjector<AccountNotVerifiedFragment> {
  /**
   * The fields hold Providers, not values, so each injectMembers call asks for a fresh get(). The
   * scope of the binding behind each provider decides whether fragments share one instance.
   */
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;

  public AccountNotVerifiedFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<AccountNotVerifiedFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new AccountNotVerifiedFragment_MembersInjector(preferenceManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(AccountNotVerifiedFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.phoneverification.AccountNotVerifiedFragment.preferenceManager")
  public static void injectPreferenceManager(AccountNotVerifiedFragment instance, AppPreferenceManager preferenceManager) {
    // This is a plain field write with no null check, so a null value is stored as is.
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.phoneverification.AccountNotVerifiedFragment.dialogHelper")
  public static void injectDialogHelper(AccountNotVerifiedFragment instance, AppDialogManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
