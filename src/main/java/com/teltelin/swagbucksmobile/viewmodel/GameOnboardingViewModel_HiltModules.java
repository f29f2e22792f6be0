/*
 * Registers GameOnboardingViewModel for Hilt's ViewModel lookup. KeyModule adds its fully
 * qualified name to the key set in the singleton component. BindsModule places the instance into
 * the ViewModel map under that same name in the activity-retained component.
 */
package com.teltelin.swagbucksmobile.viewmodel;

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

@OriginatingElement(
    topLevelClass = GameOnboardingViewModel.class
)
public final class GameOnboardingViewModel_HiltModules {
  private GameOnboardingViewModel_HiltModules() {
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
      return "com.teltelin.swagbucksmobile.viewmodel.GameOnboardingViewModel";
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.teltelin.swagbucksmobile.viewmodel.GameOnboardingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GameOnboardingViewModel vm);
  }
}
