/*
 * Bridges the module's provideApmRepository method into Dagger's Factory interface. get asks
 * apmServiceProvider for an APMService and hands it, with the module, to the static
 * provideApmRepository. That static method calls the module and rejects a null result. create and
 * the constructor only store the two inputs.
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
 * Supplies the networking module's repository over the APMService. Nothing is cached here; the
 * component keeps the one instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkingModule_ProvideApmRepositoryFactory implements Factory<NetworkUserRepository> {
  private final NetworkingModule module;

  private final Provider<APMService> apmServiceProvider;

  public NetworkingModule_ProvideApmRepositoryFactory(NetworkingModule module,
      Provider<APMService> apmServiceProvider) {
    this.module = module;
    this.apmServiceProvider = apmServiceProvider;
  }

  @Override
  public NetworkUserRepository get() {
    // The service is fetched from its provider on every call, before the module method runs.
    return provideApmRepository(module, apmServiceProvider.get());
  }

  public static NetworkingModule_ProvideApmRepositoryFactory create(NetworkingModule module,
      Provider<APMService> apmServiceProvider) {
    return new NetworkingModule_ProvideApmRepositoryFactory(module, apmServiceProvider);
  }

  public static NetworkUserRepository provideApmRepository(NetworkingModule instance,
      APMService apmService) {
    // checkNotNullFromProvides throws if the module returns null, so a caller never receives a
    // null repository from here.
    return Preconditions.checkNotNullFromProvides(instance.provideApmRepository(apmService));
  }
}
