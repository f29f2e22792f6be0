/*
 * Supplies AppService by passing an AppPreferenceManager and a RetrofitBaseURLInterceptor, each
 * taken from its own provider, into AppModule.provideAppService. The factory keeps no result, so
 * every get calls the module again. The Singleton scope recorded in the metadata takes effect only
 * where a caller caches the result.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.apiServices.AppService;
import com.teltelin.swagbucksmobile.model.apiServices.RetrofitBaseURLInterceptor;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final AppModule module;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  private final Provider<RetrofitBaseURLInterceptor> retrofitBaseURLInterceptorProvider;

  public AppModule_ProvideAppServiceFactory(AppModule module,
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<RetrofitBaseURLInterceptor> retrofitBaseURLInterceptorProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.retrofitBaseURLInterceptorProvider = retrofitBaseURLInterceptorProvider;
  }

  @Override
  public AppService get() {
    // The preference manager is fetched before the interceptor, matching the parameter order of
    // the module method, and both are resolved before the module runs.
    return provideAppService(module, preferenceManagerProvider.get(), retrofitBaseURLInterceptorProvider.get());
  }

  public static AppModule_ProvideAppServiceFactory create(AppModule module,
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<RetrofitBaseURLInterceptor> retrofitBaseURLInterceptorProvider) {
    return new AppModule_ProvideAppServiceFactory(module, preferenceManagerProvider, retrofitBaseURLInterceptorProvider);
  }

  public static AppService provideAppService(AppModule instance,
      AppPreferenceManager preferenceManager,
      RetrofitBaseURLInterceptor retrofitBaseURLInterceptor) {
    // Rejects a null AppService with a NullPointerException, so a module method that returns null
    // fails at this binding instead of later where the service is used.
    return Preconditions.checkNotNullFromProvides(instance.provideAppService(preferenceManager, retrofitBaseURLInterceptor));
  }
}
