package unnamed;

import com.teltelin.swagbucksmobile.view.home.answer.activity.AnswerSurveySuccessActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AnswerSurveySuccessActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AnswerSurveySuccessActivityInjector {
  /**
   * Hilt's entry point for AnswerSurveySuccessActivity: the component fills the injected fields of the instance.
   */
  void injectAnswerSurveySuccessActivity(AnswerSurveySuccessActivity answerSurveySuccessActivity);
}
