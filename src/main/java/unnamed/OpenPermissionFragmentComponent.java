package unnamed;

import com.teltelin.swagbucksmobile.view.accessibilityonboarding.OpenPermissionFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OpenPermissionFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OpenPermissionFragmentComponent {
  /**
   * Called by Hilt_OpenPermissionFragment.inject() with the fragment itself; the component fills its injected fields.
   */
  void injectOpenPermissionFragment(OpenPermissionFragment openPermissionFragment);
}
