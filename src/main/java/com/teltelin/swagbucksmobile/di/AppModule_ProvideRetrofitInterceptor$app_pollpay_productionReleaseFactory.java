/*
 * Supplies RetrofitBaseURLInterceptor from a module method that takes no arguments. The APM and
 * AppService factories in this package take a provider of this same type.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.apiServices.RetrofitBaseURLInterceptor;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideRetrofitInterceptor$app_pollpay_productionReleaseFactory implements Factory<RetrofitBaseURLInterceptor> {
  private final AppModule module;

  public AppModule_ProvideRetrofitInterceptor$app_pollpay_productionReleaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitBaseURLInterceptor get() {
    // The module method runs again on each get, so the APM config and AppService share one
    // interceptor only if their provider caches it.
    return provideRetrofitInterceptor$app_pollpay_productionRelease(module);
  }

  public static AppModule_ProvideRetrofitInterceptor$app_pollpay_productionReleaseFactory create(
      AppModule module) {
    return new AppModule_ProvideRetrofitInterceptor$app_pollpay_productionReleaseFactory(module);
  }

  public static RetrofitBaseURLInterceptor provideRetrofitInterceptor$app_pollpay_productionRelease(
      AppModule instance) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitInterceptor$app_pollpay_productionRelease());
  }
}
