/*
 * Builds GameCategoriesViewModel from a GameCategoriesUseCase, a GamesPreferenceUseCase and an
 * AppPreferenceManager, each held as a provider. get resolves all three on every call and passes
 * them to newInstance, which calls the constructor with no field injection afterwards. create is
 * the static way to wrap the three providers in a new factory.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import unnamed.GameCategoriesUseCase;
import unnamed.GamesPreferenceUseCase;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameCategoriesViewModel_Factory implements Factory<GameCategoriesViewModel> {
  private final Provider<GameCategoriesUseCase> getGamesCategoriesUseCaseProvider;

  private final Provider<GamesPreferenceUseCase> postGamesCategoriesUseCaseProvider;

  private final Provider<AppPreferenceManager> prefManagerProvider;

  /**
   * Only stores the providers. No use case or preference manager exists until get runs.
   */
  public GameCategoriesViewModel_Factory(
      Provider<GameCategoriesUseCase> getGamesCategoriesUseCaseProvider,
      Provider<GamesPreferenceUseCase> postGamesCategoriesUseCaseProvider,
      Provider<AppPreferenceManager> prefManagerProvider) {
    this.getGamesCategoriesUseCaseProvider = getGamesCategoriesUseCaseProvider;
    this.postGamesCategoriesUseCaseProvider = postGamesCategoriesUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public GameCategoriesViewModel get() {
    // All three providers are resolved again per call, so each ViewModel receives whatever
    // instances those providers return then, shared or new according to their own scope.
    return newInstance(getGamesCategoriesUseCaseProvider.get(), postGamesCategoriesUseCaseProvider.get(), prefManagerProvider.get());
  }

  public static GameCategoriesViewModel_Factory create(
      Provider<GameCategoriesUseCase> getGamesCategoriesUseCaseProvider,
      Provider<GamesPreferenceUseCase> postGamesCategoriesUseCaseProvider,
      Provider<AppPreferenceManager> prefManagerProvider) {
    // Equivalent to calling the constructor; it exists as a static entry point that takes the same
    // three providers.
    return new GameCategoriesViewModel_Factory(getGamesCategoriesUseCaseProvider, postGamesCategoriesUseCaseProvider, prefManagerProvider);
  }

  public static GameCategoriesViewModel newInstance(
      GameCategoriesUseCase getGamesCategoriesUseCase,
      GamesPreferenceUseCase postGamesCategoriesUseCase,
      AppPreferenceManager prefManager) {
    // Arguments must follow the constructor's parameter order: the GameCategoriesUseCase, then the
    // GamesPreferenceUseCase, then the preference manager.
    return new GameCategoriesViewModel(getGamesCategoriesUseCase, postGamesCategoriesUseCase, prefManager);
  }
}
