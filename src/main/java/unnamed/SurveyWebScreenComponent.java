package unnamed;

import com.teltelin.swagbucksmobile.view.SurveyWebScreen;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SurveyWebScreen.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SurveyWebScreenComponent {
  /**
   * Hilt's entry point for SurveyWebScreen: the component fills the injected fields of the instance.
   */
  void injectSurveyWebScreen(SurveyWebScreen surveyWebScreen);
}
