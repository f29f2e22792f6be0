/*
 * Turns the app's ContextHandlerImpl into the GimbalSdk.ContextHandler that the singleton
 * component hands out, for example to HomeActivity's contextHandler field. Each get() asks the
 * provider for an implementation and passes it through the module method unchanged.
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
public final class GimbalSdkProvider_ProvideContextHandlerFactory implements Factory<GimbalSdk.ContextHandler> {
  private final GimbalSdkProvider module;

  private final Provider<ContextHandlerImpl> contextHandlerProvider;

  public GimbalSdkProvider_ProvideContextHandlerFactory(GimbalSdkProvider module, Provider<ContextHandlerImpl> contextHandlerProvider) {
    this.module = module;
    this.contextHandlerProvider = contextHandlerProvider;
  }

  @Override
  public GimbalSdk.ContextHandler get() {
    // The static provideContextHandler below does the actual work, so code holding a
    // ContextHandlerImpl can reuse it without building a factory.
    return provideContextHandler(module, contextHandlerProvider.get());
  }

  public static GimbalSdkProvider_ProvideContextHandlerFactory create(GimbalSdkProvider module, Provider<ContextHandlerImpl> contextHandlerProvider) {
    return new GimbalSdkProvider_ProvideContextHandlerFactory(module, contextHandlerProvider);
  }

  public static GimbalSdk.ContextHandler provideContextHandler(GimbalSdkProvider instance, ContextHandlerImpl contextHandler) {
    // A null from the module method fails here with a NullPointerException rather than reaching
    // the activity field.
    return Preconditions.checkNotNullFromProvides(instance.provideContextHandler(contextHandler));
  }
}
