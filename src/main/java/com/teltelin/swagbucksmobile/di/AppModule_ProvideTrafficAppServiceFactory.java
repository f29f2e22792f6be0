/*
 * Supplies a TrafficAppService by handing a preference manager to
 * AppModule.provideTrafficAppService. The instance method get resolves that dependency from its
 * provider at call time. The static provideTrafficAppService lets callers that already hold both
 * objects skip the provider. The singleton tag is metadata only, and nothing in this class stores
 * the service it returns.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.apiServices.TrafficAppService;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideTrafficAppServiceFactory implements Factory<TrafficAppService> {
  private final AppModule module;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public AppModule_ProvideTrafficAppServiceFactory(
      AppModule module, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public TrafficAppService get() {
    // The preference manager is resolved lazily, at the moment the service is requested, not when
    // the factory is built.
    return provideTrafficAppService(module, preferenceManagerProvider.get());
  }

  public static AppModule_ProvideTrafficAppServiceFactory create(
      AppModule module, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new AppModule_ProvideTrafficAppServiceFactory(module, preferenceManagerProvider);
  }

  public static TrafficAppService provideTrafficAppService(
      AppModule instance, AppPreferenceManager preferenceManager) {
    // Rejects a null result from the module with a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTrafficAppService(preferenceManager));
  }
}
