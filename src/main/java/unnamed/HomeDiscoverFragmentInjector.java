/*
 * Gives the fragment component the entry point that injects HomeDiscoverFragment's @Inject fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.home.HomeDiscoverFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeDiscoverFragment.class)
@GeneratedEntryPoint
public interface HomeDiscoverFragmentInjector {
  void injectHomeDiscoverFragment(HomeDiscoverFragment instance);
}
