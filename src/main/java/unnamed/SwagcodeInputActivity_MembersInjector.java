/*
 * Dagger's members injector for SwagcodeInputActivity. On injectMembers it takes one
 * AppPreferenceManager and one AppDialogManager from its providers. It writes them into the
 * activity's mPreferenceManager and mMessageDialog fields, the preference manager first.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.activity.SwagcodeInputActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SwagcodeInputActivity_MembersInjector implements MembersInjector<SwagcodeInputActivity> {
  /**
   * The providers are fixed at construction; create only forwards them to the constructor.
   */
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;

  public SwagcodeInputActivity_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<SwagcodeInputActivity> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new SwagcodeInputActivity_MembersInjector(preferenceManagerProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(SwagcodeInputActivity instance) {
    // Each get() runs on every injection, so a recreated activity asks again; whether it gets the
    // same objects depends on each binding's scope.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.SwagcodeInputActivity.mPreferenceManager")
  public static void injectPreferenceManager(SwagcodeInputActivity instance, AppPreferenceManager preferenceManager) {
    instance.mPreferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.activity.SwagcodeInputActivity.mMessageDialog")
  public static void injectDialogHelper(SwagcodeInputActivity instance, AppDialogManager dialogHelper) {
    // The dialog helper lands in the field named mMessageDialog; the activity is in another
    // package, so that field must be public.
    instance.mMessageDialog = dialogHelper;
  }
}
