package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import unnamed.GetGamesCategoriesUseCase;
import unnamed.PostGamesCategoriesUseCase;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameCategoriesViewModel_Factory implements Factory<GameCategoriesViewModel> {
  private final Provider<GetGamesCategoriesUseCase> getGamesCategoriesUseCaseProvider;

  private final Provider<PostGamesCategoriesUseCase> postGamesCategoriesUseCaseProvider;

  private final Provider<AppPreferenceManager> prefManagerProvider;

  public GameCategoriesViewModel_Factory(
      Provider<GetGamesCategoriesUseCase> getGamesCategoriesUseCaseProvider,
      Provider<PostGamesCategoriesUseCase> postGamesCategoriesUseCaseProvider,
      Provider<AppPreferenceManager> prefManagerProvider) {
    this.getGamesCategoriesUseCaseProvider = getGamesCategoriesUseCaseProvider;
    this.postGamesCategoriesUseCaseProvider = postGamesCategoriesUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public GameCategoriesViewModel get() {
    // Arguments must follow the constructor's order: the get use case, the post use case, then the
    // preference manager.
    return newInstance(getGamesCategoriesUseCaseProvider.get(), postGamesCategoriesUseCaseProvider.get(), prefManagerProvider.get());
  }

  public static GameCategoriesViewModel_Factory create(
      Provider<GetGamesCategoriesUseCase> getGamesCategoriesUseCaseProvider,
      Provider<PostGamesCategoriesUseCase> postGamesCategoriesUseCaseProvider,
      Provider<AppPreferenceManager> prefManagerProvider) {
    return new GameCategoriesViewModel_Factory(getGamesCategoriesUseCaseProvider, postGamesCategoriesUseCaseProvider, prefManagerProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, with no providers involved; useful
   * where the three objects are built by hand.
   */
  public static GameCategoriesViewModel newInstance(
      GetGamesCategoriesUseCase getGamesCategoriesUseCase,
      PostGamesCategoriesUseCase postGamesCategoriesUseCase,
      AppPreferenceManager prefManager) {
    return new GameCategoriesViewModel(getGamesCategoriesUseCase, postGamesCategoriesUseCase, prefManager);
  }
}
