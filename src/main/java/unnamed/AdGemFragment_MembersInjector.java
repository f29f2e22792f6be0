/*
 * Fills the dialogHelper and preferenceManager fields of an AdGemFragment for Dagger. create or
 * the constructor keeps one Provider for each field. injectMembers asks each Provider for a value
 * and hands it to the matching static setter. Other generated code can also call those setters
 * directly with a value it already has.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.discover.AdGemFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AdGemFragment_MembersInjector implements MembersInjector<AdGemFragment> {
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public AdGemFragment_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AdGemFragment> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new AdGemFragment_MembersInjector(dialogHelperProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(AdGemFragment instance) {
    // get() is called on every injection, so whether two fragments share one instance depends on
    // the provider's scope, not on this class.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.AdGemFragment.dialogHelper")
  public static void injectDialogHelper(AdGemFragment instance, AppDialogManager dialogHelper) {
    // This class sits in another package than the fragment, so the fragment's field must stay
    // public for this assignment to compile.
    instance.dialogHelper = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.AdGemFragment.preferenceManager")
  public static void injectPreferenceManager(AdGemFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
