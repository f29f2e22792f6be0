/*
 * Builds GameOnboardingViewModel instances for dependency injection. The constructor stores
 * providers for DiscoverRepository and AppPreferenceManager, and get() resolves both and passes
 * them to newInstance. The static create() and newInstance() let callers obtain a factory or
 * construct the ViewModel directly.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameOnboardingViewModel_Factory implements Factory<GameOnboardingViewModel> {
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<AppPreferenceManager> prefManagerProvider;

  public GameOnboardingViewModel_Factory(Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<AppPreferenceManager> prefManagerProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Each call asks both providers again and builds a new ViewModel. Whether the repository and
   * preference manager are shared across calls depends on how their providers are scoped.
   */
  @Override
  public GameOnboardingViewModel get() {
    return newInstance(discoverRepositoryProvider.get(), prefManagerProvider.get());
  }

  public static GameOnboardingViewModel_Factory create(
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<AppPreferenceManager> prefManagerProvider) {
    return new GameOnboardingViewModel_Factory(discoverRepositoryProvider, prefManagerProvider);
  }

  /**
   * The argument order matches the GameOnboardingViewModel constructor: repository first,
   * preference manager second.
   */
  public static GameOnboardingViewModel newInstance(DiscoverRepository discoverRepository,
      AppPreferenceManager prefManager) {
    return new GameOnboardingViewModel(discoverRepository, prefManager);
  }
}
