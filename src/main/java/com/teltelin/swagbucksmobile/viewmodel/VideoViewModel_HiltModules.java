/*
 * Registers VideoViewModel with Hilt's ViewModel lookup. BindsModule, in the ViewModel component,
 * puts the injected instance into a string-keyed ViewModel map. KeyModule, in the
 * activity-retained component, adds the same string to a key set. Both use the fully qualified
 * class name, and that shared string connects the set entry to the map entry.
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

@OriginatingElement(
    topLevelClass = VideoViewModel.class
)
public final class VideoViewModel_HiltModules {
  /**
   * The private constructor stops the outer class from being instantiated; it only holds the
   * nested modules.
   */
  private VideoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string that KeyModule.provide returns.
     */
    @StringKey("com.teltelin.swagbucksmobile.viewmodel.VideoViewModel")
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(VideoViewModel vm);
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
      // Keep this in step with the StringKey on BindsModule.binds.
      return "com.teltelin.swagbucksmobile.viewmodel.VideoViewModel";
    }
  }
}
