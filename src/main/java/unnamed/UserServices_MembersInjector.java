/*
 * Fills the preferenceManager field of UserServices from a provider. The constructor or create
 * keeps the provider, and each injectMembers call asks it for a value and hands that value to the
 * static setter.
 */
package unnamed;

import com.teltelin.swagbucksmobile.aidl.UserServices;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class UserServices_MembersInjector implements MembersInjector<UserServices> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public UserServices_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<UserServices> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new UserServices_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(UserServices instance) {
    // get runs on every injection, so whether instances share one AppPreferenceManager depends on
    // how the provider is scoped.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The annotation records the field this setter writes. Being static, it can also set the field
   * directly with a ready value, without any provider.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.aidl.UserServices.preferenceManager")
  public static void injectPreferenceManager(UserServices instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
