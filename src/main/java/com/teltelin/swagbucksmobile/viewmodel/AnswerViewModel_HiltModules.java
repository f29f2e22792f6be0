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
    topLevelClass = AnswerViewModel.class
)
public final class AnswerViewModel_HiltModules {
  private AnswerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @Keyed
    @StringKey("com.teltelin.swagbucksmobile.viewmodel.AnswerViewModel")
    public abstract Binding binds(AnswerViewModel input);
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
      return "com.teltelin.swagbucksmobile.viewmodel.AnswerViewModel";
    }
  }
}
