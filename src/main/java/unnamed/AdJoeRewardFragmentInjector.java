package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.AdJoeRewardFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AdJoeRewardFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AdJoeRewardFragmentInjector {
  /**
   * Hilt's entry point for AdJoeRewardFragment: the component fills the injected fields of the instance.
   */
  void injectAdJoeRewardFragment(AdJoeRewardFragment adJoeRewardFragment);
}
