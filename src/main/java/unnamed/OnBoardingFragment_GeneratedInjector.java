package unnamed;

import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OnBoardingFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OnBoardingFragment_GeneratedInjector {
  /**
   * Hilt's entry point for OnBoardingFragment: the component fills the injected fields of the instance.
   */
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
