package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gamedetails.GameDetailFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point that injects GameDetailFragment (its Hilt_GameDetailFragment base calls it).
 */
@OriginatingElement(topLevelClass = GameDetailFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GameDetailFragmentInjector {

    void injectGameDetailFragment(GameDetailFragment instance);
}
