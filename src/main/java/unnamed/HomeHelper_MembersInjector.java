/*
 * Fills HomeHelper's lateinit preferenceManager, the only field that
 * HomeHelper_Factory.newInstance leaves unset. Until injectMembers or injectPreferenceManager
 * runs, reading that property makes Kotlin throw UninitializedPropertyAccessException.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class HomeHelper_MembersInjector implements MembersInjector<HomeHelper> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public HomeHelper_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<HomeHelper> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new HomeHelper_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(HomeHelper instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * This works from Java because a lateinit Kotlin property exposes its backing field with the
   * setter's visibility.
   */
  @InjectedFieldSignature("unnamed.HomeHelper.preferenceManager")
  public static void injectPreferenceManager(HomeHelper instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
