/*
 * Creates UserRepository objects in two steps. First the constructor receives an AppService and an
 * AppExecutors. Then the preferenceManager field is filled through UserRepository_MembersInjector.
 * get performs both steps in that order on each call, so code that calls newInstance alone gets an
 * object whose preferenceManager has not been set.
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<AppService> appServiceProvider;
  private final Provider<AppExecutors> appExecutorsProvider;
  /**
   * Used only after construction, for field injection rather than as a constructor argument.
   */
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public UserRepository_Factory(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.appServiceProvider = appServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public UserRepository get() {
    // preferenceManager is still unset until the next line runs, so the UserRepository constructor
    // cannot rely on it.
    UserRepository instance = newInstance(appServiceProvider.get(), appExecutorsProvider.get());
    // Reuses the injector's static method, so the field write lives in one place and no injector
    // object is created.
    UserRepository_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static UserRepository_Factory create(Provider<AppService> appServiceProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
        return new UserRepository_Factory(appServiceProvider, appExecutorsProvider, preferenceManagerProvider);
  }

  /** Proxies the constructor of {@link UserRepository}. */
  public static UserRepository newInstance(AppService appService,
      AppExecutors appExecutors) {
    return new UserRepository(appService, appExecutors);
  }
}
