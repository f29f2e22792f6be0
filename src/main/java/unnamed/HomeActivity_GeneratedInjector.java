/*
 * Lets the activity component inject HomeActivity: given the activity, it fills that activity's
 * @Inject fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = HomeActivity.class)
@GeneratedEntryPoint
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity instance);
}
