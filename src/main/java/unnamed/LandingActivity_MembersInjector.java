/*
 * Fills LandingActivity's four injected fields. The constructor keeps one Provider per dependency;
 * injectMembers asks each provider for a value at call time and passes it to a static setter that
 * writes exactly one field. The static setters also work on their own, without an injector object.
 * The setter names do not always match the fields they write: injectAppUtils sets adapter and
 * injectSessionManager sets googleSignUpHelper.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.welcome.LandingActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  /**
   * get() is called on every injection, so whether a new or a shared instance arrives depends on
   * how each provider was bound.
   */
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<AdapterProvider> appUtilsProvider;
  private final Provider<GoogleSignInHelper> sessionManagerProvider;

  public LandingActivity_MembersInjector(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AdapterProvider> appUtilsProvider, Provider<GoogleSignInHelper> sessionManagerProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Takes the same four providers, in the same order, as the constructor it calls.
   */
  public static MembersInjector<LandingActivity> create(Provider<AppDialogManager> dialogHelperProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<AdapterProvider> appUtilsProvider, Provider<GoogleSignInHelper> sessionManagerProvider) {
    return new LandingActivity_MembersInjector(dialogHelperProvider, preferenceManagerProvider, appUtilsProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // Fields are set one after another in this order, so if a later provider throws, the fields
    // before it are already written.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.welcome.LandingActivity.msgDialog")
  public static void injectDialogHelper(LandingActivity instance, AppDialogManager dialogHelper) {
    // LandingActivity lives in another package, so this assignment compiles only while msgDialog
    // stays public; the same holds for the other three fields.
    instance.msgDialog = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.welcome.LandingActivity.prefManager")
  public static void injectPreferenceManager(LandingActivity instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.welcome.LandingActivity.adapter")
  public static void injectAppUtils(LandingActivity instance, AdapterProvider appUtils) {
    // Writes the adapter field, whatever the setter and parameter are called.
    instance.adapter = appUtils;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.welcome.LandingActivity.googleSignUpHelper")
  public static void injectSessionManager(LandingActivity instance, GoogleSignInHelper sessionManager) {
    // Writes googleSignUpHelper, whatever the setter and parameter are called.
    instance.googleSignUpHelper = sessionManager;
  }
}
