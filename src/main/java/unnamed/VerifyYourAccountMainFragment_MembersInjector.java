/*
 * Fills two fields of VerifyYourAccountMainFragment, its preference manager and its message
 * dialog, from providers kept at construction. Each injectMembers call draws one value from each
 * provider and writes it through a static setter. The setters can also be called alone with ready
 * values.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.phoneverification.VerifyYourAccountMainFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class VerifyYourAccountMainFragment_MembersInjector implements MembersInjector<VerifyYourAccountMainFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  /**
   * Supplies the AppDialogManager that ends up in the fragment's messageDialog field.
   */
  private final Provider<AppDialogManager> dialogHelperProvider;

  public VerifyYourAccountMainFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<VerifyYourAccountMainFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new VerifyYourAccountMainFragment_MembersInjector(preferenceManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(VerifyYourAccountMainFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Runs right after the preference manager is set on the same instance. Neither setter reads
    // the field the other writes.
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  /**
   * Writes appPreferenceManager, although the method and its parameter are named
   * preferenceManager.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.phoneverification.VerifyYourAccountMainFragment.appPreferenceManager")
  public static void injectPreferenceManager(VerifyYourAccountMainFragment instance, AppPreferenceManager preferenceManager) {
    instance.appPreferenceManager = preferenceManager;
  }

  /**
   * The field written is messageDialog, as the annotation records, not a field named dialogHelper.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.phoneverification.VerifyYourAccountMainFragment.messageDialog")
  public static void injectDialogHelper(VerifyYourAccountMainFragment instance, AppDialogManager dialogHelper) {
    instance.messageDialog = dialogHelper;
  }
}
