package unnamed;

import com.teltelin.swagbucksmobile.view.home.answer.activity.AnswerProfileSurveyActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AnswerProfileSurveyActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AnswerProfileSurveyActivityInjector {
  /**
   * Hilt's entry point for AnswerProfileSurveyActivity: the component fills the injected fields of the instance.
   */
  void injectAnswerProfileSurveyActivity(AnswerProfileSurveyActivity answerProfileSurveyActivity);
}
