/*
 * Supplies GimbalSdk.PreferenceHandler, the role for saved settings, by passing a
 * PreferenceHandlerImpl from its provider through GimbalSdkProvider.providePreferenceHandler. The
 * module method adds nothing and only narrows the type to the interface.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class GimbalSdkProvider_ProvidePreferenceHandlerFactory implements Factory<GimbalSdk.PreferenceHandler> {
  private final GimbalSdkProvider module;

  private final Provider<PreferenceHandlerImpl> preferenceHandlerProvider;

  public GimbalSdkProvider_ProvidePreferenceHandlerFactory(GimbalSdkProvider module, Provider<PreferenceHandlerImpl> preferenceHandlerProvider) {
    this.module = module;
    this.preferenceHandlerProvider = preferenceHandlerProvider;
  }

  @Override
  public GimbalSdk.PreferenceHandler get() {
    return providePreferenceHandler(module, preferenceHandlerProvider.get());
  }

  public static GimbalSdkProvider_ProvidePreferenceHandlerFactory create(GimbalSdkProvider module, Provider<PreferenceHandlerImpl> preferenceHandlerProvider) {
    return new GimbalSdkProvider_ProvidePreferenceHandlerFactory(module, preferenceHandlerProvider);
  }

  public static GimbalSdk.PreferenceHandler providePreferenceHandler(GimbalSdkProvider instance, PreferenceHandlerImpl preferenceHandler) {
    // This throws a NullPointerException if the module method ever returns null, so consumers can
    // rely on a non-null handler.
    return Preconditions.checkNotNullFromProvides(instance.providePreferenceHandler(preferenceHandler));
  }
}
