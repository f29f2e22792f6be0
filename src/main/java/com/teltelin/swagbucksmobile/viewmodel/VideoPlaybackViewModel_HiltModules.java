/*
 * Registers VideoPlaybackViewModel with Hilt's ViewModel lookup. BindsModule, in the ViewModel
 * component, adds the injected instance to a string-keyed ViewModel map. KeyModule, in the
 * activity-retained component, adds the same string to a key set. Both entries use the fully
 * qualified class name, and the matching strings tie the set entry to its map entry.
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
    topLevelClass = VideoPlaybackViewModel.class
)
public final class VideoPlaybackViewModel_HiltModules {
  /**
   * The private constructor stops the outer class from being instantiated; it only groups the two
   * nested modules.
   */
  private VideoPlaybackViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string that KeyModule.provide returns.
     */
    @StringKey("com.teltelin.swagbucksmobile.viewmodel.VideoPlaybackViewModel")
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(VideoPlaybackViewModel vm);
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
      return "com.teltelin.swagbucksmobile.viewmodel.VideoPlaybackViewModel";
    }
  }
}
