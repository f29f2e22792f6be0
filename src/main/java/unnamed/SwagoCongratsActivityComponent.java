package unnamed;

import com.teltelin.swagbucksmobile.view.swago.SwagoCongratsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SwagoCongratsActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SwagoCongratsActivityComponent {
  /**
   * Hilt's entry point for SwagoCongratsActivity: the component fills the injected fields of the instance.
   */
  void injectSwagoCongratsActivity(SwagoCongratsActivity swagoCongratsActivity);
}
