/*
 * Dagger factory that hands out the string returned by
 * GameViewModelRevamped_HiltModules.KeyModule.provide() for Hilt's view-model key set. get() and
 * the static provide() both call the module method fresh and pass the result through a null check.
 * create() hands back the single instance kept in InstanceHolder.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set string. The stateless factory is shared through InstanceHolder.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GameViewModelRevamped_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Nothing is cached, so each get() returns whatever the module method returns on that call.
    return provide();
  }

  public static GameViewModelRevamped_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if provide() returns null, because Dagger forbids null from @Provides.
    return Preconditions.checkNotNullFromProvides(GameViewModelRevamped_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this when InstanceHolder is first used, so create() needs no locking.
     */
    public static final GameViewModelRevamped_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameViewModelRevamped_HiltModules_KeyModule_ProvideFactory();

    public static GameViewModelRevamped_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
