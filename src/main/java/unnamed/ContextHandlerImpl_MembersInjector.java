/*
 * Fills the three lateinit fields of ContextHandlerImpl after the object is constructed.
 * injectMembers fetches the Gimbal repository, the preference manager and the Gimbal preference
 * handler from their providers in that order, and passes each to its static setter. Reading any of
 * these fields before this runs throws UninitializedPropertyAccessException, so an instance must
 * go through injectMembers before it is used.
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
public final class ContextHandlerImpl_MembersInjector implements MembersInjector<ContextHandlerImpl> {
  private final Provider<GimbalRepository> gimbalRepositoryProvider;
  private final Provider<AppPreferenceManager> preferenceManagerProvider;
  private final Provider<GimbalSdk.PreferenceHandler> preferenceHandlerProvider;

  public ContextHandlerImpl_MembersInjector(Provider<GimbalRepository> gimbalRepositoryProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<GimbalSdk.PreferenceHandler> preferenceHandlerProvider) {
    this.gimbalRepositoryProvider = gimbalRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  public static MembersInjector<ContextHandlerImpl> create(Provider<GimbalRepository> gimbalRepositoryProvider, Provider<AppPreferenceManager> preferenceManagerProvider, Provider<GimbalSdk.PreferenceHandler> preferenceHandlerProvider) {
    return new ContextHandlerImpl_MembersInjector(gimbalRepositoryProvider, preferenceManagerProvider, preferenceHandlerProvider);
  }

  @Override
  public void injectMembers(ContextHandlerImpl instance) {
    // The order follows the field declarations. If a get throws, the fields set before it stay set
    // and the ones after it stay uninitialised.
    injectGimbalRepository(instance, gimbalRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPreferenceHandler(instance, preferenceHandlerProvider.get());
  }

  @InjectedFieldSignature("unnamed.ContextHandlerImpl.gimbalRepository")
  public static void injectGimbalRepository(ContextHandlerImpl instance, GimbalRepository gimbalRepository) {
    // Kotlin exposes a lateinit property's backing field with the setter's visibility, which lets
    // this static method assign it directly from Java.
    instance.gimbalRepository = gimbalRepository;
  }

  @InjectedFieldSignature("unnamed.ContextHandlerImpl.preferenceManager")
  public static void injectPreferenceManager(ContextHandlerImpl instance, AppPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  @InjectedFieldSignature("unnamed.ContextHandlerImpl.preferenceHandler")
  public static void injectPreferenceHandler(ContextHandlerImpl instance, GimbalSdk.PreferenceHandler preferenceHandler) {
    instance.preferenceHandler = preferenceHandler;
  }
}
