package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.apiServices.RetrofitBaseURLInterceptor;

import unnamed.ActivityScope;
import dagger.internal.Factory;
import unnamed.GeneratedFactory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

/**
 * Builds the RetrofitBaseURLInterceptor that ApmDependency and AppService depend on. It takes no
 * dependencies, and each get() calls the module.
 */
@ActivityScope
@GeneratedFactory
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideRetrofitInterceptor$app_pollpay_productionReleaseFactory implements Factory<RetrofitBaseURLInterceptor> {
  private final AppModule module;

  public AppModule_ProvideRetrofitInterceptor$app_pollpay_productionReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitBaseURLInterceptor get() {
    return provideRetrofitInterceptor$app_pollpay_productionRelease(module);
  }

  public static AppModule_ProvideRetrofitInterceptor$app_pollpay_productionReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideRetrofitInterceptor$app_pollpay_productionReleaseFactory(module);
  }

  public static RetrofitBaseURLInterceptor provideRetrofitInterceptor$app_pollpay_productionRelease(
      AppModule instance) {
    // Throws rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitInterceptor$app_pollpay_productionRelease());
  }
}
