/*
 * A Dagger members injector that fills the prefManager field of GamesCategoryPickerFragment.
 * injectMembers gets an AppPreferenceManager from the provider and writes it through the static
 * injectPrefManager. injectPrefManager can also be called on its own with an instance already at
 * hand.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesCategoryPickerFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class GamesCategoryPickerFragment_MembersInjector implements MembersInjector<GamesCategoryPickerFragment> {
   public final Provider<AppPreferenceManager> prefManagerProvider;

   public GamesCategoryPickerFragment_MembersInjector(Provider<AppPreferenceManager> prefManagerProvider) {
      this.prefManagerProvider = prefManagerProvider;
   }

   public static MembersInjector<GamesCategoryPickerFragment> create(Provider<AppPreferenceManager> prefManagerProvider) {
      return new GamesCategoryPickerFragment_MembersInjector(prefManagerProvider);
   }

   @Override
   public void injectMembers(GamesCategoryPickerFragment instance) {
      // The provider is asked on every injection. Whether each call returns the same manager
      // depends on that provider.
      injectPrefManager(instance, this.prefManagerProvider.get());
   }

   @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.games.ui.gameOnboarding.GamesCategoryPickerFragment.prefManager")
   public static void injectPrefManager(GamesCategoryPickerFragment instance, AppPreferenceManager prefManager) {
      // The field is assigned directly, so it must be reachable from this package.
      instance.prefManager = prefManager;
   }
}
