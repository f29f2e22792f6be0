/*
 * Creates SwagoRepository objects in two steps. The app service and executors go to the
 * constructor through newInstance, then the preference manager is set on the new object through
 * SwagoRepository_MembersInjector. The providers are stored when the factory is made and resolved
 * afresh on each get() call, which always builds a new repository.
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
 * {@link Factory} for {@link SwagoRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SwagoRepository_Factory implements Factory<SwagoRepository> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  @Override
  public SwagoRepository get() {
    // The constructor finishes before preferenceManager is assigned, so it cannot rely on that
    // field.
    SwagoRepository instance = newInstance(appServiceProvider.get(), appExecutorsProvider.get());
    // A throw from the preference provider abandons the instance just constructed, so get() never
    // returns a repository missing this field.
    SwagoRepository_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public SwagoRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Create a {@link Factory} for {@link SwagoRepository}.
   */
  public static SwagoRepository_Factory create(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SwagoRepository_Factory(appServiceProvider, appExecutorsProvider, preferenceManagerProvider);
  }

  /**
   * Construct a new instance of {@link SwagoRepository}.
   */
  public static SwagoRepository newInstance(AppService appService, AppExecutors appExecutors) {
    return new SwagoRepository(appService, appExecutors);
  }
}
