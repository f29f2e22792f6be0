/*
 * Sets the AdJoeRewardFragment's dialogHelper and preferenceManager fields for Dagger. The two
 * Providers come in through create or the constructor. Each injectMembers call pulls one value
 * from each Provider, dialog helper first, and stores it through the static setters. Those setters
 * are public, so generated component code can call them directly.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.discover.AdJoeRewardFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AdJoeRewardFragment_MembersInjector implements MembersInjector<AdJoeRewardFragment> {
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public AdJoeRewardFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AdJoeRewardFragment> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new AdJoeRewardFragment_MembersInjector(dialogHelperProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(AdJoeRewardFragment instance) {
    // Each injectMembers call takes new values from the providers. Injecting the same fragment
    // twice overwrites both fields with whatever the providers return at that time.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.AdJoeRewardFragment.dialogHelper")
  public static void injectDialogHelper(AdJoeRewardFragment instance, AppDialogManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.AdJoeRewardFragment.preferenceManager")
  public static void injectPreferenceManager(AdJoeRewardFragment instance, AppPreferenceManager preferenceManager) {
    // This class is in a different package than the fragment, so preferenceManager must stay a
    // public field for this assignment to compile.
    instance.preferenceManager = preferenceManager;
  }
}
