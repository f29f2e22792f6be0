/*
 * Supplies the GameCategoriesViewModel key string to the key-set multibinding through a stateless
 * Factory whose get() delegates to the static provide(). create() hands out one shared instance.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GameCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module ever returns null, so the
    // set never receives a null key.
    return Preconditions.checkNotNullFromProvides(GameCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final GameCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GameCategoriesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
