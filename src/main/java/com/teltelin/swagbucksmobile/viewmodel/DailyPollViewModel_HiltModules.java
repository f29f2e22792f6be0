package com.teltelin.swagbucksmobile.viewmodel;

import unnamed.Binding;
import unnamed.Binds;
import unnamed.InstallIn;
import unnamed.IntoMap;
import unnamed.IntoMapProvides;
import unnamed.Keyed;
import unnamed.Module;
import unnamed.OriginatingElement;
import unnamed.Provides;
import unnamed.SingletonComponent;
import unnamed.StringKey;
import unnamed.ViewModelComponent;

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
