/*
 * Creates GameViewModel objects for injection from a single DiscoverRepository provider. get()
 * resolves the provider and hands the repository to newInstance, which calls the constructor.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  public GameViewModel_Factory(Provider<DiscoverRepository> discoverRepositoryProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
  }

  /**
   * Nothing is cached: every call resolves the provider again and returns a fresh ViewModel.
   */
  @Override
  public GameViewModel get() {
    return newInstance(discoverRepositoryProvider.get());
  }

  /**
   * Each call wraps the provider in a new factory rather than sharing one.
   */
  public static GameViewModel_Factory create(
      Provider<DiscoverRepository> discoverRepositoryProvider) {
    return new GameViewModel_Factory(discoverRepositoryProvider);
  }

  public static GameViewModel newInstance(DiscoverRepository discoverRepository) {
    return new GameViewModel(discoverRepository);
  }
}
