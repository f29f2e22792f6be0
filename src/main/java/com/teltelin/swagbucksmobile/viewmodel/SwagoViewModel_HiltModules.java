package com.teltelin.swagbucksmobile.viewmodel;

import unnamed.ActivityRetainedComponent;
import unnamed.Binds;
import unnamed.HiltViewModelMap;
import unnamed.InstallIn;
import unnamed.IntoMap;
import unnamed.IntoSet;
import unnamed.Module;
import unnamed.OriginatingElement;
import unnamed.Provides;
import unnamed.StringKey;
import unnamed.ViewModel;
import unnamed.ViewModelComponent;

@OriginatingElement(topLevelClass = SwagoViewModel.class)
public final class SwagoViewModel_HiltModules {
  private SwagoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SwagoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.teltelin.swagbucksmobile.viewmodel.SwagoViewModel";
    }
  }
}
