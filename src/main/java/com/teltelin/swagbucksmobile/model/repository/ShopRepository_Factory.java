/*
 * Produces ShopRepository objects by passing values from three providers to the repository
 * constructor: the app service, the executors and the preference manager. create and the
 * constructor only capture the providers, and resolution happens inside get(), once per call. The
 * result is a new repository each time, with no injection after construction.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.apiServices.AppService;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link Factory} for {@link ShopRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShopRepository_Factory implements Factory<ShopRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppPreferenceManager> appPreferenceManagerProvider;

  @Override
  public ShopRepository get() {
    // The providers are asked left to right. An exception from one means no repository is built
    // and the later providers are skipped. Null values are forwarded unchecked.
    return newInstance(appServiceProvider.get(), appExecutorsProvider.get(), appPreferenceManagerProvider.get());
  }

  public ShopRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferenceManager> appPreferenceManagerProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appPreferenceManagerProvider = appPreferenceManagerProvider;
  }

  /**
   * Create a {@link Factory} for {@link ShopRepository}.
   */
  public static ShopRepository_Factory create(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferenceManager> appPreferenceManagerProvider) {
    return new ShopRepository_Factory(appServiceProvider, appExecutorsProvider, appPreferenceManagerProvider);
  }

  /**
   * Construct a new instance of {@link ShopRepository}.
   */
  public static ShopRepository newInstance(AppService appService, AppExecutors appExecutors,
      AppPreferenceManager appPreferenceManager) {
    // Keep the argument order in step with ShopRepository's constructor parameters.
    return new ShopRepository(appService, appExecutors, appPreferenceManager);
  }
}
