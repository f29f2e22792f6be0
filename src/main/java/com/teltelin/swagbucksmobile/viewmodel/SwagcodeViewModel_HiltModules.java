/*
 * Registers SwagcodeViewModel with Hilt's view model lookup, using the fully qualified class name
 * as the key in two places. BindsModule, installed in ViewModelComponent, puts the view model into
 * the ViewModel map under that key. KeyModule, installed in ActivityRetainedComponent, contributes
 * the same string to the key set. If the two literals ever differ, the key set would name an entry
 * the map does not hold.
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
import dagger.multibindings.StringKey;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(topLevelClass = SwagcodeViewModel.class)
public final class SwagcodeViewModel_HiltModules {
  private SwagcodeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.teltelin.swagbucksmobile.viewmodel.SwagcodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SwagcodeViewModel vm);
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
      return "com.teltelin.swagbucksmobile.viewmodel.SwagcodeViewModel";
    }
  }
}
