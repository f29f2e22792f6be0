/*
 * Creates DiscoverRepository objects by constructor injection from four providers: the app
 * service, a third-party service, the executors and the preference manager. The constructor and
 * create only store the providers, and get() resolves all four and forwards them through
 * newInstance. Nothing is cached, so each get() yields a new repository and asks the same provider
 * objects again.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.apiServices.AppService;
import com.teltelin.swagbucksmobile.model.apiServices.ThirdPartyService;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link Factory} for {@link DiscoverRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<ThirdPartyService> thirdPartyServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppPreferenceManager> appPreferenceManagerProvider;

  @Override
  public DiscoverRepository get() {
    // The four provider calls happen left to right. A failure in any one stops construction and
    // leaves the later providers unasked. A null result passes through unchecked to the
    // constructor.
    return newInstance(appServiceProvider.get(), thirdPartyServiceProvider.get(), appExecutorsProvider.get(), appPreferenceManagerProvider.get());
  }

  public DiscoverRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<ThirdPartyService> thirdPartyServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferenceManager> appPreferenceManagerProvider) {
    this.appServiceProvider = appServiceProvider;
    this.thirdPartyServiceProvider = thirdPartyServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.appPreferenceManagerProvider = appPreferenceManagerProvider;
  }

  /**
   * Create a {@link Factory} for {@link DiscoverRepository}.
   */
  public static DiscoverRepository_Factory create(Provider<AppService> appServiceProvider,
      Provider<ThirdPartyService> thirdPartyServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferenceManager> appPreferenceManagerProvider) {
    return new DiscoverRepository_Factory(appServiceProvider, thirdPartyServiceProvider, appExecutorsProvider, appPreferenceManagerProvider);
  }

  /**
   * Construct a new instance of {@link DiscoverRepository}.
   */
  public static DiscoverRepository newInstance(AppService appService,
      ThirdPartyService thirdPartyService, AppExecutors appExecutors,
      AppPreferenceManager appPreferenceManager) {
    // This parameter order must stay aligned with DiscoverRepository's constructor: the two
    // services first, then the executors, then the preferences.
    return new DiscoverRepository(appService, thirdPartyService, appExecutors, appPreferenceManager);
  }
}
