package unnamed;

import com.teltelin.swagbucksmobile.view.home.answer.activity.AnswerProfileSurveyActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AnswerProfileSurveyActivity.class)
@GeneratedEntryPoint
public interface AnswerProfileSurveyActivityInjector {
  void injectAnswerProfileSurveyActivity(AnswerProfileSurveyActivity answerProfileSurveyActivity);
}
