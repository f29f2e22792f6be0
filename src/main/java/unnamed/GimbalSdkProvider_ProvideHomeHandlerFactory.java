/*
 * Serves GimbalSdk.HomeHandler by taking a HomeHandlerImpl from its provider and returning it
 * through GimbalSdkProvider.provideHomeHandler. HomeActivity_MembersInjector receives the result
 * through its homeHandler provider.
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
public final class GimbalSdkProvider_ProvideHomeHandlerFactory implements Factory<GimbalSdk.HomeHandler> {
  private final GimbalSdkProvider module;

  private final Provider<HomeHandlerImpl> homeHandlerProvider;

  public GimbalSdkProvider_ProvideHomeHandlerFactory(GimbalSdkProvider module, Provider<HomeHandlerImpl> homeHandlerProvider) {
    this.module = module;
    this.homeHandlerProvider = homeHandlerProvider;
  }

  @Override
  public GimbalSdk.HomeHandler get() {
    // The provider is asked again on each call; whether it returns the same HomeHandlerImpl twice
    // depends on how that provider is scoped.
    return provideHomeHandler(module, homeHandlerProvider.get());
  }

  public static GimbalSdkProvider_ProvideHomeHandlerFactory create(GimbalSdkProvider module, Provider<HomeHandlerImpl> homeHandlerProvider) {
    return new GimbalSdkProvider_ProvideHomeHandlerFactory(module, homeHandlerProvider);
  }

  public static GimbalSdk.HomeHandler provideHomeHandler(GimbalSdkProvider instance, HomeHandlerImpl homeHandler) {
    // This rejects a null result with a NullPointerException, the same check the other three
    // GimbalSdkProvider factories make.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeHandler(homeHandler));
  }
}
