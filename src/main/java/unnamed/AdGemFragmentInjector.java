package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.AdGemFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AdGemFragment.class)
@GeneratedEntryPoint
public interface AdGemFragmentInjector {
  void injectAdGemFragment(AdGemFragment adGemFragment);
}
