package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.DiscoverFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DiscoverFragment.class)
@GeneratedEntryPoint
public interface DiscoverFragmentInjector {
  void injectDiscoverFragment(DiscoverFragment discoverFragment);
}
