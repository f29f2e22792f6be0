/*
 * Dagger members injector that sets UserStatusHelper.preferenceManager from a provider captured at
 * construction. Each injectMembers call asks the provider for an instance, so whether helpers
 * share one instance depends on how the provider is bound.
 */
package unnamed;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class UserStatusHelperMembersInjector implements MembersInjector<UserStatusHelper> {
  public final Provider<AppPreferenceManager> preferenceManagerProvider;

  public UserStatusHelperMembersInjector(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<UserStatusHelper> create(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new UserStatusHelperMembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(UserStatusHelper instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Public and static so the field can be set directly, and the annotation records which field it
   * writes.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.view.common.UserStatusHelper.preferenceManager")
  public static void injectPreferenceManager(UserStatusHelper instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
