package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.SwagbucksDiscoverFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SwagbucksDiscoverFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SwagbucksDiscoverFragmentInjector {
  /**
   * Hilt's entry point for SwagbucksDiscoverFragment: the component fills the injected fields of the instance.
   */
  void injectSwagbucksDiscoverFragment(SwagbucksDiscoverFragment swagbucksDiscoverFragment);
}
