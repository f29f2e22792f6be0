/*
 * Dagger injector for ForgotPasswordStep2 that sets its Validation and LoginNavigationController
 * fields. The constructor keeps one provider per field. injectMembers reads both providers and
 * passes each value to its static setter, which writes the field. Nothing else is held between
 * calls.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.login.ForgotPasswordStep2;
import com.teltelin.swagbucksmobile.view.login.LoginNavigationController;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordStep2_MembersInjector implements MembersInjector<ForgotPasswordStep2> {
  private final Provider<Validation> formValidatorProvider;
  private final Provider<LoginNavigationController> loginNavigationControllerProvider;

  public ForgotPasswordStep2_MembersInjector(Provider<Validation> formValidatorProvider, Provider<LoginNavigationController> loginNavigationControllerProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.loginNavigationControllerProvider = loginNavigationControllerProvider;
  }

  public static MembersInjector<ForgotPasswordStep2> create(Provider<Validation> formValidatorProvider, Provider<LoginNavigationController> loginNavigationControllerProvider) {
    return new ForgotPasswordStep2_MembersInjector(formValidatorProvider, loginNavigationControllerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordStep2 instance) {
    // Validation is assigned before the navigation controller. If the second provider throws on
    // get(), the fragment keeps the validator but not the controller.
    injectFormValidator(instance, formValidatorProvider.get());
    injectLoginNavigationController(instance, loginNavigationControllerProvider.get());
  }

  /**
   * The setter is named for formValidator, but the value lands in the fragment's validation field,
   * as the recorded signature shows.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.ForgotPasswordStep2.validation")
  public static void injectFormValidator(ForgotPasswordStep2 instance, Validation formValidator) {
    instance.validation = formValidator;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.ForgotPasswordStep2.loginNavigationController")
  public static void injectLoginNavigationController(ForgotPasswordStep2 instance, LoginNavigationController loginNavigationController) {
    instance.loginNavigationController = loginNavigationController;
  }
}
