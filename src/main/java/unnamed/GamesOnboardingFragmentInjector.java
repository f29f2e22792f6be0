/*
 * Declares the call through which Hilt's fragment component fills the games onboarding fragment's
 * injected fields.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesOnboardingFragment;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point that injects GamesOnboardingFragment (its Hilt_GamesOnboardingFragment base calls it).
 */
@OriginatingElement(topLevelClass = GamesOnboardingFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface GamesOnboardingFragmentInjector {

    /**
     * Until this runs, the fields marked for injection on the instance hold no injected value.
     */
    void injectGamesOnboardingFragment(GamesOnboardingFragment instance);
}
