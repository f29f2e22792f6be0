/*
 * Supplies a TrafficTokenRestApi from AppModule.provideTrafficTokenAppService. The module method
 * takes the app's preference manager as its only input. create wraps the module and the
 * preference-manager provider in a factory whose get pulls the dependency on demand. The static
 * method runs the same module call with a manager already in hand. Each get produces a fresh call,
 * because the singleton scope is only annotated here.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.apiServices.TrafficTokenRestApi;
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
public final class AppModule_ProvideTrafficTokenAppServiceFactory implements Factory<TrafficTokenRestApi> {
  private final AppModule module;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public AppModule_ProvideTrafficTokenAppServiceFactory(
      AppModule module, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public TrafficTokenRestApi get() {
    // The provider is consulted on every get, so no preference manager is captured when the
    // factory is constructed.
    return provideTrafficTokenAppService(module, preferenceManagerProvider.get());
  }

  public static AppModule_ProvideTrafficTokenAppServiceFactory create(
      AppModule module, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new AppModule_ProvideTrafficTokenAppServiceFactory(module, preferenceManagerProvider);
  }

  public static TrafficTokenRestApi provideTrafficTokenAppService(
      AppModule instance, AppPreferenceManager preferenceManager) {
    // A null from the module method causes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTrafficTokenAppService(preferenceManager));
  }
}
