package com.teltelin.swagbucksmobile.viewmodel;

import unnamed.Binding;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;
import unnamed.IntoMapProvides;
import unnamed.Keyed;
import dagger.Module;
import dagger.hilt.codegen.OriginatingElement;
import dagger.Provides;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.StringKey;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = DailyPollViewModel.class
)
public final class DailyPollViewModel_HiltModules {
  private DailyPollViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @Keyed
    @StringKey("com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel")
    public abstract Binding binds(DailyPollViewModel input);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Published in the singleton component so the key set is known app-wide.
     */
    @Provides
    @IntoMapProvides
    @Keyed.Key
    public static String provide() {
      return "com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel";
    }
  }
}
