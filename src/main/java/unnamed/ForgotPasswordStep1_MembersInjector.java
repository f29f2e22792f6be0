/*
 * Dagger injector that fills two fields of ForgotPasswordStep1. injectMembers takes a Validation
 * and an AppDialogManager from its providers and hands each to a static setter that assigns the
 * field directly. The static setters are public, so a value already at hand can be injected
 * without building this object.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.login.ForgotPasswordStep1;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordStep1_MembersInjector implements MembersInjector<ForgotPasswordStep1> {
  private final Provider<Validation> formValidatorProvider;
  private final Provider<AppDialogManager> dialogHelperProvider;

  public ForgotPasswordStep1_MembersInjector(Provider<Validation> formValidatorProvider, Provider<AppDialogManager> dialogHelperProvider) {
    this.formValidatorProvider = formValidatorProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<ForgotPasswordStep1> create(Provider<Validation> formValidatorProvider, Provider<AppDialogManager> dialogHelperProvider) {
    return new ForgotPasswordStep1_MembersInjector(formValidatorProvider, dialogHelperProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordStep1 instance) {
    // Each call asks the providers again, so the fragment gets whatever the provider yields at
    // that moment. The validator is set before the dialog helper.
    injectFormValidator(instance, formValidatorProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.ForgotPasswordStep1.formValidator")
  public static void injectFormValidator(ForgotPasswordStep1 instance, Validation formValidator) {
    instance.formValidator = formValidator;
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.login.ForgotPasswordStep1.dialogHelper")
  public static void injectDialogHelper(ForgotPasswordStep1 instance, AppDialogManager dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
