/*
 * Supplies SignupFragment's eight injected fields, from a GoogleSignInHelper to a DeleteDb.
 * Providers are fixed at construction; injectMembers asks each once, in constructor order, and
 * passes the value to a static setter that assigns the fragment's field directly. Several setters
 * carry names unlike the fields they write, so the InjectedFieldSignature string is what names
 * each target.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.apiServices.SignUp;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;
import com.teltelin.swagbucksmobile.view.login.LoginNavigationController;
import com.teltelin.swagbucksmobile.view.login.SignupFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SignupFragment_MembersInjector implements MembersInjector<SignupFragment> {
  /**
   * Provider names follow the setters, not the fields: this one feeds googleSignUpHelper,
   * dialogHelperProvider feeds msgDialog, preferenceManagerProvider feeds prefManager and
   * formValidatorProvider feeds validation.
   */
  private final Provider<GoogleSignInHelper> sessionManagerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<LoginNavigationController> loginNavigationControllerProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<Validation> formValidatorProvider;
  private final Provider<SignUp> signUpProvider;
  private final Provider<SocialLoginHandler> loginHelperProvider;
  private final Provider<DeleteDb> deleteDbProvider;

  /**
   * The eight parameters all have distinct types, so a misordered call fails to compile rather
   * than cross-wiring fields.
   */
  public SignupFragment_MembersInjector(Provider<GoogleSignInHelper> sessionManagerProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<LoginNavigationController> loginNavigationControllerProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<Validation> formValidatorProvider, Provider<SignUp> signUpProvider, Provider<SocialLoginHandler> loginHelperProvider, Provider<DeleteDb> deleteDbProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.loginNavigationControllerProvider = loginNavigationControllerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.signUpProvider = signUpProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.deleteDbProvider = deleteDbProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector under its MembersInjector
   * interface.
   */
  public static MembersInjector<SignupFragment> create(Provider<GoogleSignInHelper> sessionManagerProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<LoginNavigationController> loginNavigationControllerProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<Validation> formValidatorProvider, Provider<SignUp> signUpProvider, Provider<SocialLoginHandler> loginHelperProvider, Provider<DeleteDb> deleteDbProvider) {
    return new SignupFragment_MembersInjector(sessionManagerProvider, dialogHelperProvider, loginNavigationControllerProvider, preferenceManagerProvider, formValidatorProvider, signUpProvider, loginHelperProvider, deleteDbProvider);
  }

  @Override
  public void injectMembers(SignupFragment instance) {
    // Each get runs once per call, just before its setter; if one throws, the fields set before it
    // stay set and those after it keep their prior values.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectLoginNavigationController(instance, loginNavigationControllerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectFormValidator(instance, formValidatorProvider.get());
    injectSignUp(instance, signUpProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectDeleteDb(instance, deleteDbProvider.get());
  }

  /**
   * Writes googleSignUpHelper despite the setter's session-manager name; the field must be public
   * for this cross-package assignment.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.SignupFragment.googleSignUpHelper")
  public static void injectSessionManager(SignupFragment instance, GoogleSignInHelper sessionManager) {
    instance.googleSignUpHelper = sessionManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.SignupFragment.msgDialog")
  public static void injectDialogHelper(SignupFragment instance, AppDialogManager dialogHelper) {
    // The dialog helper lands in msgDialog.
    instance.msgDialog = dialogHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.SignupFragment.loginNavigationController")
  public static void injectLoginNavigationController(SignupFragment instance, LoginNavigationController loginNavigationController) {
    instance.loginNavigationController = loginNavigationController;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.SignupFragment.prefManager")
  public static void injectPreferenceManager(SignupFragment instance, AppPreferenceManager preferenceManager) {
    // Writes prefManager, not a field named preferenceManager.
    instance.prefManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.SignupFragment.validation")
  public static void injectFormValidator(SignupFragment instance, Validation formValidator) {
    // The value named formValidator goes to the field validation.
    instance.validation = formValidator;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.SignupFragment.signUp")
  public static void injectSignUp(SignupFragment instance, SignUp signUp) {
    instance.signUp = signUp;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.SignupFragment.loginHelper")
  public static void injectLoginHelper(SignupFragment instance, SocialLoginHandler loginHelper) {
    // The SocialLoginHandler goes to loginHelper; SplashFragment receives the same type in a field
    // named login.
    instance.loginHelper = loginHelper;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.SignupFragment.deleteDb")
  public static void injectDeleteDb(SignupFragment instance, DeleteDb deleteDb) {
    instance.deleteDb = deleteDb;
  }
}
