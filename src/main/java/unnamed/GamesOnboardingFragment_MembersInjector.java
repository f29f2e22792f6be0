/*
 * Stores an AppPreferenceManager in the games onboarding fragment. On each call, injectMembers
 * asks the single provider for one and hands it to the static setter.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesOnboardingFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class GamesOnboardingFragment_MembersInjector implements MembersInjector<GamesOnboardingFragment> {
  /**
   * The only dependency. Nothing is fetched from it until injectMembers runs.
   */
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public GamesOnboardingFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<GamesOnboardingFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new GamesOnboardingFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(GamesOnboardingFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Despite its name, this setter writes the field prefManager, which is the field the signature
   * names. Code outside Dagger can call it to set that field directly.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesOnboardingFragment.prefManager")
  public static void injectPreferenceManager(GamesOnboardingFragment instance, AppPreferenceManager preferenceManager) {
    instance.prefManager = preferenceManager;
  }
}
