/*
 * Dagger members injector for AccountVerifiedFragment, whose one injected field is the preference
 * manager. create or the constructor keeps the Provider. injectMembers calls get() on it and hands
 * the result to the static injectPreferenceManager, which writes the field.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.phoneverification.AccountVerifiedFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AccountVerifiedFragment_MembersInjector implements MembersInjector<AccountVerifiedFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public AccountVerifiedFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AccountVerifiedFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new AccountVerifiedFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(AccountVerifiedFragment instance) {
    // get() runs on each injection, so injecting the same fragment again may replace the field
    // with another instance, depending on the provider's scope.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.phoneverification.AccountVerifiedFragment.preferenceManager")
  public static void injectPreferenceManager(AccountVerifiedFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
