/*
 * Hilt entry point in the fragment-scoped component; injectSplashFragment passes a SplashFragment
 * to that component so it fills the fragment's injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.splash.SplashFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SplashFragment.class)
@GeneratedEntryPoint
public interface SplashFragmentComponent {
  void injectSplashFragment(SplashFragment instance);
}
