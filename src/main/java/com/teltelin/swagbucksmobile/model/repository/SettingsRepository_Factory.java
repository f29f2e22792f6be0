/*
 * Creates SettingsRepository objects from two providers, the executors and the app service. They
 * are stored at construction and resolved only when get() runs. Unlike the other repository
 * factories here, no preference manager is involved. Each get() builds a fresh repository.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.apiServices.AppService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link Factory} for {@link SettingsRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppService> appServiceProvider;

  @Override
  public SettingsRepository get() {
    // Executors are requested before the service, mirroring the constructor's parameter order. If
    // either provider throws, no repository is created.
    return newInstance(appExecutorsProvider.get(), appServiceProvider.get());
  }

  public SettingsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  /**
   * Create a {@link Factory} for {@link SettingsRepository}.
   */
  public static SettingsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    return new SettingsRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  /**
   * Construct a new instance of {@link SettingsRepository}.
   */
  public static SettingsRepository newInstance(AppExecutors appExecutors, AppService appService) {
    return new SettingsRepository(appExecutors, appService);
  }
}
