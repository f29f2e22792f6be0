/*
 * Builds SplashViewModel instances for Dagger from four providers: a SettingsRepository, a
 * UserRepository, an AppPreferenceManager and an UpromiseUserSessionUseCase. The injector gets the
 * factory through create and then calls get whenever a view model is needed. Every get call draws
 * a fresh value from each provider. Whether two view models share a repository therefore depends
 * on how those providers are scoped, not on this class.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.SettingsRepository;
import com.teltelin.swagbucksmobile.model.repository.UserRepository;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import unnamed.UpromiseUserSessionUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<UserRepository> userStatusRepositoryProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  private final Provider<UpromiseUserSessionUseCase> upromiseUserSessionUseCaseProvider;

  public SplashViewModel_Factory(Provider<SettingsRepository> repositoryProvider,
      Provider<UserRepository> userStatusRepositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<UpromiseUserSessionUseCase> upromiseUserSessionUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.upromiseUserSessionUseCaseProvider = upromiseUserSessionUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order. If any provider throws, no view model is built.
    return newInstance(repositoryProvider.get(), userStatusRepositoryProvider.get(), preferenceManagerProvider.get(), upromiseUserSessionUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SettingsRepository> repositoryProvider,
      Provider<UserRepository> userStatusRepositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<UpromiseUserSessionUseCase> upromiseUserSessionUseCaseProvider) {
    return new SplashViewModel_Factory(repositoryProvider, userStatusRepositoryProvider, preferenceManagerProvider, upromiseUserSessionUseCaseProvider);
  }

  /**
   * Can be called directly by code that already holds all four dependencies. The argument order
   * must match the SplashViewModel constructor: settings repository, user repository, preference
   * manager, then session use case.
   */
  public static SplashViewModel newInstance(SettingsRepository repository,
      UserRepository userStatusRepository, AppPreferenceManager preferenceManager,
      UpromiseUserSessionUseCase upromiseUserSessionUseCase) {
    return new SplashViewModel(repository, userStatusRepository, preferenceManager, upromiseUserSessionUseCase);
  }
}
