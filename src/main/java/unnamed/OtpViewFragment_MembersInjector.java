/*
 * Fills two fields of OtpViewFragment, preferenceManager and dialogHelper, each from its own
 * provider. The constructor and create keep both providers. injectMembers fetches a value from
 * each provider and passes it to the matching static inject method, which assigns the field
 * directly. The static methods can also be called alone to set one field.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.phoneverification.OtpViewFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class OtpViewFragment_MembersInjector implements MembersInjector<OtpViewFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;

  public OtpViewFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<OtpViewFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new OtpViewFragment_MembersInjector(preferenceManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(OtpViewFragment instance) {
    // The preference manager is set before the dialog helper; if a provider throws, the fields
    // after it stay unset.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.phoneverification.OtpViewFragment.preferenceManager")
  public static void injectPreferenceManager(OtpViewFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * The annotation records which fragment field injectDialogHelper writes, dialogHelper.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.phoneverification.OtpViewFragment.dialogHelper")
  public static void injectDialogHelper(OtpViewFragment instance, AppDialogManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
