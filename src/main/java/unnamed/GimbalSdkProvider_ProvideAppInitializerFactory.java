/*
 * Supplies GimbalSdk.AppInitializer to the singleton component. Each get() takes an
 * AppInitializerImpl from its provider and hands it to GimbalSdkProvider.provideAppInitializer,
 * which returns that same object typed as the interface.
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
public final class GimbalSdkProvider_ProvideAppInitializerFactory implements Factory<GimbalSdk.AppInitializer> {
  private final GimbalSdkProvider module;

  private final Provider<AppInitializerImpl> appInitializerProvider;

  public GimbalSdkProvider_ProvideAppInitializerFactory(GimbalSdkProvider module, Provider<AppInitializerImpl> appInitializerProvider) {
    this.module = module;
    this.appInitializerProvider = appInitializerProvider;
  }

  @Override
  public GimbalSdk.AppInitializer get() {
    return provideAppInitializer(module, appInitializerProvider.get());
  }

  /**
   * Neither create nor the constructor calls the provider, so no AppInitializerImpl is built until
   * get() runs.
   */
  public static GimbalSdkProvider_ProvideAppInitializerFactory create(GimbalSdkProvider module, Provider<AppInitializerImpl> appInitializerProvider) {
    return new GimbalSdkProvider_ProvideAppInitializerFactory(module, appInitializerProvider);
  }

  public static GimbalSdk.AppInitializer provideAppInitializer(GimbalSdkProvider instance, AppInitializerImpl appInitializer) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so get() never hands a null initializer to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAppInitializer(appInitializer));
  }
}
