/*
 * Creates AccessibilityRepository objects by constructor injection alone. Four providers are kept,
 * and get() asks each for a value and passes the results to the repository constructor through
 * newInstance. create and the public constructor only capture the providers, so nothing is
 * resolved until get() runs. No instance is cached here, and every get() call builds a new
 * repository.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.apiServices.AppService;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.MerchantDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link Factory} for {@link AccessibilityRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccessibilityRepository_Factory implements Factory<AccessibilityRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppPreferenceManager> appPreferenceManagerProvider;

  private final Provider<MerchantDao> merchantDaoProvider;

  @Override
  public AccessibilityRepository get() {
    // The providers are called left to right: service, executors, preferences, then the DAO. If
    // one throws, no repository is built and the later providers are not asked. Values go through
    // unchecked, so a null from a provider reaches the constructor.
    return newInstance(appServiceProvider.get(), appExecutorsProvider.get(), appPreferenceManagerProvider.get(), merchantDaoProvider.get());
  }

  public AccessibilityRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferenceManager> appPreferenceManagerProvider,
      Provider<MerchantDao> merchantDaoProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appPreferenceManagerProvider = appPreferenceManagerProvider;
    this.merchantDaoProvider = merchantDaoProvider;
  }

  /**
   * Create a {@link Factory} for {@link AccessibilityRepository}.
   */
  public static AccessibilityRepository_Factory create(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferenceManager> appPreferenceManagerProvider,
      Provider<MerchantDao> merchantDaoProvider) {
    return new AccessibilityRepository_Factory(appServiceProvider, appExecutorsProvider, appPreferenceManagerProvider, merchantDaoProvider);
  }

  /**
   * Construct a new instance of {@link AccessibilityRepository}.
   */
  public static AccessibilityRepository newInstance(AppService appService, AppExecutors appExecutors,
      AppPreferenceManager appPreferenceManager, MerchantDao merchantDao) {
    // The argument order must match the repository constructor's parameter list exactly.
    return new AccessibilityRepository(appService, appExecutors, appPreferenceManager, merchantDao);
  }
}
