package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.games.GameFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = GameFragment.class)
@GeneratedEntryPoint
public interface GameFragmentInjector {
  void injectGameFragment(GameFragment gameFragment);
}
