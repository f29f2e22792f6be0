package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.RevuFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RevuFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface RevuFragmentInjector {
  /**
   * Hilt's entry point for RevuFragment: the component fills the injected fields of the instance.
   */
  void injectRevuFragment(RevuFragment revuFragment);
}
