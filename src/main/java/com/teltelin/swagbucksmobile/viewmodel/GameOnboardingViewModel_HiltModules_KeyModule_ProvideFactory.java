/*
 * Exposes the GameOnboardingViewModel key string as a Factory for the key-set multibinding. get()
 * and the static provide() both route to KeyModule.provide(), and create() returns one shared
 * stateless instance.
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
public final class GameOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Fails with NullPointerException if the module method returns null, which keeps null out of
    // the key set.
    return Preconditions.checkNotNullFromProvides(GameOnboardingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Because INSTANCE sits in a nested holder, it is built when the holder class is first loaded,
   * on the first create() call.
   */
  public static final class InstanceHolder {
    public static final GameOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GameOnboardingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
