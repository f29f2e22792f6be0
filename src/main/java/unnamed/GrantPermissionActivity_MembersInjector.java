/*
 * Sets GrantPermissionActivity's appPreferenceManager from a provider when the activity component
 * injects the activity. The static injectPreferenceManager writes the field directly, so the field
 * must not be private.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.view.accessibilityonboarding.GrantPermissionActivity;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class GrantPermissionActivity_MembersInjector implements MembersInjector<GrantPermissionActivity> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public GrantPermissionActivity_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<GrantPermissionActivity> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new GrantPermissionActivity_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(GrantPermissionActivity instance) {
    // The provider is read on every injectMembers call, so injecting the same activity twice
    // overwrites the field with whatever the provider returns then.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The string records the field that is written; the method name says preferenceManager, but the
   * field is appPreferenceManager.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.accessibilityonboarding.GrantPermissionActivity.appPreferenceManager")
  public static void injectPreferenceManager(GrantPermissionActivity instance, AppPreferenceManager preferenceManager) {
    instance.appPreferenceManager = preferenceManager;
  }
}
