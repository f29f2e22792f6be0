/*
 * Hooks GameViewModelRevamped into Hilt's ViewModel lookup through two modules that share one key,
 * the class's fully qualified name. The key set marks that name as one Hilt can build, and the map
 * supplies the instance stored under the same name.
 */
package com.teltelin.swagbucksmobile.view.home.discover.games;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.Module;
import dagger.hilt.codegen.OriginatingElement;
import dagger.Provides;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.StringKey;
import androidx.lifecycle.ViewModel;

/**
 * Registers GameViewModelRevamped: its name goes into the singleton key set, and its instance goes into
 * the activity-retained ViewModel map.
 */
@OriginatingElement(
    topLevelClass = GameViewModelRevamped.class
)
public final class GameViewModelRevamped_HiltModules {
  private GameViewModelRevamped_HiltModules() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below letter for letter, since both entries are found by
      // this one name.
      return "com.teltelin.swagbucksmobile.view.home.discover.games.GameViewModelRevamped";
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger writes no body for this. It passes on whatever binding supplies
     * GameViewModelRevamped, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.teltelin.swagbucksmobile.view.home.discover.games.GameViewModelRevamped")
    @HiltViewModelMap
    public abstract ViewModel binds(GameViewModelRevamped vm);
  }
}
