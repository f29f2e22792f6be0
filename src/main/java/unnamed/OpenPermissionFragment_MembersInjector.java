/*
 * Fills OpenPermissionFragment's mPreferenceManager. The constructor and create only keep the
 * provider. Each injectMembers call asks that provider for an AppPreferenceManager and passes it
 * to the static injectPreferenceManager, which writes the field directly. Whether fragments share
 * one manager is decided by the provider, not here.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.accessibilityonboarding.OpenPermissionFragment;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class OpenPermissionFragment_MembersInjector implements MembersInjector<OpenPermissionFragment> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public OpenPermissionFragment_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<OpenPermissionFragment> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new OpenPermissionFragment_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(OpenPermissionFragment instance) {
    // get() is called on every injection, so a fragment recreated and injected again receives
    // whatever the provider returns at that time.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The annotation names the field that the static method writes.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.accessibilityonboarding.OpenPermissionFragment.mPreferenceManager")
  public static void injectPreferenceManager(OpenPermissionFragment instance, AppPreferenceManager preferenceManager) {
    instance.mPreferenceManager = preferenceManager;
  }
}
