/*
 * Declares the one method Hilt's activity component provides for LandingActivity: calling it fills
 * that activity's injected fields from the activity-scoped graph.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.welcome.LandingActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = LandingActivity.class)
@GeneratedEntryPoint
public interface LandingActivityComponent {
  void injectLandingActivity(LandingActivity instance);
}
