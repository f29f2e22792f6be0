/*
 * Adapts AppModule.provideAPMDependency to the Provider interface. get pulls a
 * RetrofitBaseURLInterceptor from its provider and hands it to the module, and the static methods
 * let callers build the factory or call the module directly.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.apiServices.RetrofitBaseURLInterceptor;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import unnamed.ApmConfig;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

/**
 * Builds the ApmConfig through AppModule. The factory holds no instance, so each get() calls
 * the module again. The Singleton scope applies only where a caller caches it.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideAPMDependencyFactory implements Factory<ApmConfig> {
  private final AppModule module;

  private final Provider<RetrofitBaseURLInterceptor> retrofitBaseURLInterceptorProvider;

  public AppModule_ProvideAPMDependencyFactory(AppModule module,
      Provider<RetrofitBaseURLInterceptor> retrofitBaseURLInterceptorProvider) {
    this.module = module;
    this.retrofitBaseURLInterceptorProvider = retrofitBaseURLInterceptorProvider;
  }

  @Override
  public ApmConfig get() {
    // The interceptor provider is queried on each get, so a new ApmConfig may wrap a different
    // interceptor unless that provider caches its own result.
    return provideAPMDependency(module, retrofitBaseURLInterceptorProvider.get());
  }

  public static AppModule_ProvideAPMDependencyFactory create(AppModule module,
      Provider<RetrofitBaseURLInterceptor> retrofitBaseURLInterceptorProvider) {
    return new AppModule_ProvideAPMDependencyFactory(module, retrofitBaseURLInterceptorProvider);
  }

  public static ApmConfig provideAPMDependency(AppModule instance,
      RetrofitBaseURLInterceptor retrofitBaseURLInterceptor) {
    // A null from the module method fails here with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAPMDependency(retrofitBaseURLInterceptor));
  }
}
