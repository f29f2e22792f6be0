/*
 * Writes the game detail fragment's preferenceManager field. On each injectMembers call, the
 * provider kept at construction is asked for a value, and the static setter stores it.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gamedetails.GameDetailFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class GameDetailFragment_MembersInjector implements MembersInjector<GameDetailFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public GameDetailFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<GameDetailFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new GameDetailFragment_MembersInjector(preferenceManagerProvider);
  }

  /**
   * Makes one get call per injection. A fragment injected twice keeps whatever the provider
   * answers the second time, replacing the first value.
   */
  @Override
  public void injectMembers(GameDetailFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Public and static, so generated code can set the field without a MembersInjector instance. The
   * signature names the field that is written.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.games.ui.gamedetails.GameDetailFragment.preferenceManager")
  public static void injectPreferenceManager(GameDetailFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
