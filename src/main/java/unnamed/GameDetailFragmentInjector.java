package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gamedetails.GameDetailFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GameDetailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GameDetailFragmentInjector {
  /**
   * Hilt's entry point for GameDetailFragment: the component fills the injected fields of the instance.
   */
  void injectGameDetailFragment(GameDetailFragment gameDetailFragment);
}
