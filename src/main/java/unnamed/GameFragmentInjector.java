package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.games.GameFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GameFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GameFragmentInjector {
  /**
   * Hilt's entry point for GameFragment: the component fills the injected fields of the instance.
   */
  void injectGameFragment(GameFragment gameFragment);
}
