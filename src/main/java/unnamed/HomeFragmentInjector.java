/*
 * Declares the fragment-component method that injects the fields of HomeFragment.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.home.HomeFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
@GeneratedEntryPoint
public interface HomeFragmentInjector {
  void injectHomeFragment(HomeFragment instance);
}
