/*
 * Writes the games fragment's preferenceManager field from one provider, either through
 * injectMembers or directly through the static setter.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.discover.games.GameFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public GameFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Has the same effect as the constructor, for generated code that builds injectors from
   * providers.
   */
  public static MembersInjector<GameFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new GameFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(GameFragment instance) {
    // The provider is asked on every call, so each injection stores the provider's current answer.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * A plain assignment: the field takes the argument as it is, replacing any earlier value.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.games.GameFragment.preferenceManager")
  public static void injectPreferenceManager(GameFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
