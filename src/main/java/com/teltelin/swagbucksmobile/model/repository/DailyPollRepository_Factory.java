/*
 * Builds DailyPollRepository objects in two steps. newInstance passes the values from the
 * executors and service providers to the constructor, then the preference manager is written into
 * a field through DailyPollRepository_MembersInjector. The preference provider is held here but
 * not passed to the constructor, because the repository receives it as a field. Each get() makes a
 * new repository.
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
 * {@link Factory} for {@link DailyPollRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DailyPollRepository_Factory implements Factory<DailyPollRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  @Override
  public DailyPollRepository get() {
    // The constructor runs before preferenceManager is assigned, so code inside that constructor
    // sees the field unset.
    DailyPollRepository instance = newInstance(appExecutorsProvider.get(), appServiceProvider.get());
    // If the preference provider throws here, the half-built repository is dropped and get()
    // throws. No caller ever receives an instance that lacks this field.
    DailyPollRepository_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public DailyPollRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Create a {@link Factory} for {@link DailyPollRepository}.
   */
  public static DailyPollRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new DailyPollRepository_Factory(appExecutorsProvider, appServiceProvider, preferenceManagerProvider);
  }

  /**
   * Construct a new instance of {@link DailyPollRepository}.
   */
  public static DailyPollRepository newInstance(AppExecutors appExecutors, AppService appService) {
    return new DailyPollRepository(appExecutors, appService);
  }
}
