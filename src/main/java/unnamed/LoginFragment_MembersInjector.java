/*
 * Fills the seven injected fields of a LoginFragment from providers handed in at construction.
 * injectMembers asks each provider for one value and passes it to a static setter that assigns one
 * field directly. The static setters can also be called alone to set a single field. Because the
 * assignment is direct, each target field must stay non-private and reachable from this class. A
 * new injected field in LoginFragment needs its own provider, setter and line in injectMembers.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;
import com.teltelin.swagbucksmobile.utils.GoogleAdvertisersId;
import com.teltelin.swagbucksmobile.view.login.LoginFragment;
import com.teltelin.swagbucksmobile.view.login.LoginNavigationController;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * One provider per target field, kept for the injector's life; nothing is fetched from them
   * until injectMembers runs.
   */
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<LoginNavigationController> loginNavigationControllerProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;
  private final Provider<Validation> formValidatorProvider;
  private final Provider<GoogleSignInHelper> sessionManagerProvider;
  private final Provider<DeleteDb> deleteDbProvider;
  private final Provider<GoogleAdvertisersId> googleAdvertisersIdProvider;

  /**
   * Only stores the providers; it does no injection itself.
   */
  public LoginFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<LoginNavigationController> loginNavigationControllerProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<Validation> formValidatorProvider, Provider<GoogleSignInHelper> sessionManagerProvider, Provider<DeleteDb> deleteDbProvider, Provider<GoogleAdvertisersId> googleAdvertisersIdProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.loginNavigationControllerProvider = loginNavigationControllerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.formValidatorProvider = formValidatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deleteDbProvider = deleteDbProvider;
    this.googleAdvertisersIdProvider = googleAdvertisersIdProvider;
  }

  /**
   * Used in place of the constructor; it returns a fresh injector on each call, with nothing
   * cached.
   */
  public static MembersInjector<LoginFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider, Provider<LoginNavigationController> loginNavigationControllerProvider, Provider<AppDialogManager> dialogHelperProvider, Provider<Validation> formValidatorProvider, Provider<GoogleSignInHelper> sessionManagerProvider, Provider<DeleteDb> deleteDbProvider, Provider<GoogleAdvertisersId> googleAdvertisersIdProvider) {
    return new LoginFragment_MembersInjector(preferenceManagerProvider, loginNavigationControllerProvider, dialogHelperProvider, formValidatorProvider, sessionManagerProvider, deleteDbProvider, googleAdvertisersIdProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each get() hands out whatever the provider's binding yields, a new instance or a shared
    // scoped one, so calling injectMembers twice can replace fields with different objects.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectLoginNavigationController(instance, loginNavigationControllerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectFormValidator(instance, formValidatorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectDeleteDb(instance, deleteDbProvider.get());
    injectGoogleAdvertisersId(instance, googleAdvertisersIdProvider.get());
  }

  /**
   * The annotation names the exact LoginFragment field that each setter fills.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.LoginFragment.prefManager")
  public static void injectPreferenceManager(LoginFragment instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.LoginFragment.loginNavigationController")
  public static void injectLoginNavigationController(LoginFragment instance, LoginNavigationController loginNavigationController) {
    instance.loginNavigationController = loginNavigationController;
  }

  /**
   * The method is named for a dialog helper but writes the fragment's msgDialog field, as the
   * signature above records.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.LoginFragment.msgDialog")
  public static void injectDialogHelper(LoginFragment instance, AppDialogManager dialogHelper) {
    instance.msgDialog = dialogHelper;
  }

  /**
   * The validator is stored in the field named validation, though the setter calls it
   * formValidator.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.LoginFragment.validation")
  public static void injectFormValidator(LoginFragment instance, Validation formValidator) {
    instance.validation = formValidator;
  }

  /**
   * Writes googleSignUpHelper, the GoogleSignInHelper, even though the method and its parameter
   * carry the session-manager name.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.LoginFragment.googleSignUpHelper")
  public static void injectSessionManager(LoginFragment instance, GoogleSignInHelper sessionManager) {
    instance.googleSignUpHelper = sessionManager;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.LoginFragment.deleteDb")
  public static void injectDeleteDb(LoginFragment instance, DeleteDb deleteDb) {
    instance.deleteDb = deleteDb;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.LoginFragment.googleAdvertisersId")
  public static void injectGoogleAdvertisersId(LoginFragment instance, GoogleAdvertisersId googleAdvertisersId) {
    instance.googleAdvertisersId = googleAdvertisersId;
  }
}
