/*
 * Hilt entry point, installed in the activity component, through which that component injects
 * dependencies into a given AboutActivity instance.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.activity.AboutActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = AboutActivity.class)
@GeneratedEntryPoint
public interface AboutActivityInjector {
  void inject(AboutActivity instance);
}
