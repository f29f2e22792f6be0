/*
 * Hilt entry point in the activity component: WelcomeActivity passes itself to
 * injectWelcomeActivity so the component fills its injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.welcome.WelcomeActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WelcomeActivity.class)
@GeneratedEntryPoint
public interface WelcomeActivityComponent {
  void injectWelcomeActivity(WelcomeActivity instance);
}
