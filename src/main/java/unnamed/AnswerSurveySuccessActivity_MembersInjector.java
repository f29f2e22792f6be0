/*
 * Fills AnswerSurveySuccessActivity's single injected field, its preference manager. create or the
 * constructor keeps the provider, and injectMembers asks it for a value and assigns it through
 * injectPreferenceManager. That static setter can also be called on its own to set the field
 * without going through the provider.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.answer.activity.AnswerSurveySuccessActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AnswerSurveySuccessActivity_MembersInjector implements MembersInjector<AnswerSurveySuccessActivity> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public AnswerSurveySuccessActivity_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<AnswerSurveySuccessActivity> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new AnswerSurveySuccessActivity_MembersInjector(preferenceManagerProvider);
  }

  /**
   * Asks the provider anew on each call, so injecting the same activity twice replaces the field
   * with whatever the provider returns the second time.
   */
  @Override
  public void injectMembers(AnswerSurveySuccessActivity instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.answer.activity.AnswerSurveySuccessActivity.preferenceManager")
  public static void injectPreferenceManager(AnswerSurveySuccessActivity instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
