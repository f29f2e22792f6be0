package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.DiscoverFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DiscoverFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiscoverFragmentInjector {
  /**
   * Hilt's entry point for DiscoverFragment: the component fills the injected fields of the instance.
   */
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
