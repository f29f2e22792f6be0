/*
 * Completes a PreferenceHandlerImpl after construction by setting its preferenceManager.
 * PreferenceHandlerImpl_Factory builds the handler with no arguments and sets nothing.
 * injectMembers then takes an AppPreferenceManager from the provider and writes it through
 * injectPreferenceManager.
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
public final class PreferenceHandlerImpl_MembersInjector implements MembersInjector<PreferenceHandlerImpl> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public PreferenceHandlerImpl_MembersInjector(Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<PreferenceHandlerImpl> create(Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new PreferenceHandlerImpl_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(PreferenceHandlerImpl instance) {
    // Until this runs, reading the lateinit preferenceManager throws
    // UninitializedPropertyAccessException.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("unnamed.PreferenceHandlerImpl.preferenceManager")
  public static void injectPreferenceManager(PreferenceHandlerImpl instance, AppPreferenceManager preferenceManager) {
    // A Kotlin lateinit property exposes its backing field, so Java can assign it directly without
    // a setter.
    instance.preferenceManager = preferenceManager;
  }
}
