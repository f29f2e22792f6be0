package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.AdJoeRewardFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AdJoeRewardFragment.class)
@GeneratedEntryPoint
public interface AdJoeRewardFragmentInjector {
  void injectAdJoeRewardFragment(AdJoeRewardFragment adJoeRewardFragment);
}
