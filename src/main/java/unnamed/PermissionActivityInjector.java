package unnamed;

import com.teltelin.swagbucksmobile.view.permissionscreen.PermissionActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PermissionActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PermissionActivityInjector {
  /**
   * Called by Hilt_PermissionActivity.inject() with the activity itself; the component fills its injected fields.
   */
  void injectPermissionActivity(PermissionActivity permissionActivity);
}
