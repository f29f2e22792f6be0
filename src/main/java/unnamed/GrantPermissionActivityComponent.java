package unnamed;

import com.teltelin.swagbucksmobile.view.accessibilityonboarding.GrantPermissionActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GrantPermissionActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface GrantPermissionActivityComponent {
  /**
   * Called by Hilt_GrantPermissionActivity.inject() with the activity itself; the component fills its injected fields.
   */
  void injectGrantPermissionActivity(GrantPermissionActivity grantPermissionActivity);
}
