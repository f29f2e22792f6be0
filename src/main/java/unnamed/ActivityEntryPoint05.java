package unnamed;

import com.teltelin.swagbucksmobile.view.gdpr.GDPRActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GDPRActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ActivityEntryPoint05 {
  /**
   * Hilt's entry point for GDPRActivity: the component fills the injected fields of the instance.
   */
  void injectGDPRActivity(GDPRActivity gDPRActivity);
}
