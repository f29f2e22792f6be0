/*
 * Hilt entry point in the fragment component for HomeOnboardingFragment. The component's
 * implementation of its one method writes that fragment's injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.home.HomeOnboardingFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeOnboardingFragment.class)
@GeneratedEntryPoint
public interface HomeOnboardingFragment_GeneratedInjector {
  void injectHomeOnboardingFragment(HomeOnboardingFragment instance);
}
