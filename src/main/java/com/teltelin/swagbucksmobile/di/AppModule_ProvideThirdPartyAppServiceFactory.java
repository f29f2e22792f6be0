/*
 * Supplies a ThirdPartyService by passing a preference manager, taken from its provider, to
 * AppModule.provideThirdPartyAppService. Callers either keep a factory from create and call get,
 * or call the static method with instances they already hold. Both paths reach the same module
 * call and null check. The singleton scope is recorded only as metadata, and this class builds a
 * new result on every get.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.apiServices.ThirdPartyService;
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
public final class AppModule_ProvideThirdPartyAppServiceFactory implements Factory<ThirdPartyService> {
  private final AppModule module;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public AppModule_ProvideThirdPartyAppServiceFactory(
      AppModule module, Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ThirdPartyService get() {
    // The preference manager is fetched again on each call, so its provider decides whether the
    // instance is shared between calls.
    return provideThirdPartyAppService(module, preferenceManagerProvider.get());
  }

  public static AppModule_ProvideThirdPartyAppServiceFactory create(
      AppModule module, Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new AppModule_ProvideThirdPartyAppServiceFactory(module, preferenceManagerProvider);
  }

  public static ThirdPartyService provideThirdPartyAppService(
      AppModule instance, AppPreferenceManager preferenceManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never get null back.
    return Preconditions.checkNotNullFromProvides(
        instance.provideThirdPartyAppService(preferenceManager));
  }
}
