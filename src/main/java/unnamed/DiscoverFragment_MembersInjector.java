/*
 * Injects a DiscoverFragment's one field, its preference manager. The provider given to create or
 * the constructor is held. Each injectMembers call asks it for a value and writes that value into
 * the fragment's field through the static setter.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.home.discover.DiscoverFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public DiscoverFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DiscoverFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new DiscoverFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Because it is public and static, this setter also lets code that already has a value set the
   * field without a provider.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.home.discover.DiscoverFragment.preferenceManager")
  public static void injectPreferenceManager(DiscoverFragment instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
