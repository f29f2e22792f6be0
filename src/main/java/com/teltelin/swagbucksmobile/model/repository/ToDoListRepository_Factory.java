package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.apiServices.AppService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ToDoListRepository_Factory implements Factory<ToDoListRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<AppService> appServiceProvider;

  public ToDoListRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public ToDoListRepository get() {
    // Fetches the executors first and the service second, matching the constructor's parameter
    // order. Each call yields a new repository.
    return newInstance(appExecutorsProvider.get(), appServiceProvider.get());
  }

  public static ToDoListRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppService> appServiceProvider) {
    return new ToDoListRepository_Factory(appExecutorsProvider, appServiceProvider);
  }

  /** Proxies the constructor of {@link ToDoListRepository}. */
  public static ToDoListRepository newInstance(AppExecutors appExecutors,
      AppService appService) {
    return new ToDoListRepository(appExecutors, appService);
  }
}
