package unnamed;

import com.teltelin.swagbucksmobile.view.home.answer.activity.AnswerSurveySuccessActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AnswerSurveySuccessActivity.class)
@GeneratedEntryPoint
public interface AnswerSurveySuccessActivityInjector {
  void injectAnswerSurveySuccessActivity(AnswerSurveySuccessActivity answerSurveySuccessActivity);
}
