package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.SwagbucksDiscoverFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SwagbucksDiscoverFragment.class)
@GeneratedEntryPoint
public interface SwagbucksDiscoverFragmentInjector {
  void injectSwagbucksDiscoverFragment(SwagbucksDiscoverFragment swagbucksDiscoverFragment);
}
