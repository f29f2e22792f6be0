/*
 * Adapts NetworkingModule.provideApmService to Dagger's Factory. get pulls an ApmConfig from
 * apmConfigProvider and passes it, with the module, to the static provideApmService, which calls
 * the module and throws on a null result. Because provideApmService is public and static, it can
 * be called without building this factory.
 */
package unnamed;

import com.teltelin.modules.networking.data.service.APMService;
import com.teltelin.modules.networking.di.NetworkingModule;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the APMService from NetworkingModule and the app's ApmConfig. Nothing is cached here;
 * the component keeps the one instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkingModule_ProvideApmServiceFactory implements Factory<APMService> {
  private final NetworkingModule module;

  private final Provider<ApmConfig> apmConfigProvider;

  public NetworkingModule_ProvideApmServiceFactory(NetworkingModule module,
      Provider<ApmConfig> apmConfigProvider) {
    this.module = module;
    this.apmConfigProvider = apmConfigProvider;
  }

  @Override
  public APMService get() {
    // A config is requested from the provider on each call, before the module is asked for the
    // service.
    return provideApmService(module, apmConfigProvider.get());
  }

  public static NetworkingModule_ProvideApmServiceFactory create(NetworkingModule module,
      Provider<ApmConfig> apmConfigProvider) {
    return new NetworkingModule_ProvideApmServiceFactory(module, apmConfigProvider);
  }

  public static APMService provideApmService(NetworkingModule instance, ApmConfig apmConfig) {
    // The null check runs on the module's return value, so a null APMService fails here rather
    // than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApmService(apmConfig));
  }
}
