package unnamed;

import com.teltelin.swagbucksmobile.view.permissionscreen.AppUsagePermissionFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AppUsagePermissionFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AppUsagePermissionFragmentInjector {
  /**
   * Called by Hilt_AppUsagePermissionFragment.inject() with the fragment itself; the component fills its injected fields.
   */
  void injectAppUsagePermissionFragment(AppUsagePermissionFragment appUsagePermissionFragment);
}
