package unnamed;

import com.teltelin.swagbucksmobile.view.SurveyWebScreen;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SurveyWebScreen.class)
@GeneratedEntryPoint
public interface SurveyWebScreenComponent {
  void injectSurveyWebScreen(SurveyWebScreen surveyWebScreen);
}
