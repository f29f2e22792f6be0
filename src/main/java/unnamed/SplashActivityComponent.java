/*
 * Hilt entry point in the activity-scoped component; injectSplashActivity passes a SplashActivity
 * to that component, which fills its navigator and preference fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.splash.SplashActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
public interface SplashActivityComponent {
  void injectSplashActivity(SplashActivity instance);
}
