package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.AdGemFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AdGemFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AdGemFragmentInjector {
  /**
   * Hilt's entry point for AdGemFragment: the component fills the injected fields of the instance.
   */
  void injectAdGemFragment(AdGemFragment adGemFragment);
}
