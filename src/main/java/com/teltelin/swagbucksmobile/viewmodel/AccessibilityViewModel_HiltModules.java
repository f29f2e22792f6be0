/*
 * Registers AccessibilityViewModel with Hilt's ViewModel support under its fully qualified class
 * name. BindsModule adds the instance to the ViewModel map in the ViewModel component, keyed by
 * that name. KeyModule adds the same name to the singleton-level key set, which tells Hilt this
 * ViewModel may be built through the map.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Module;
import dagger.hilt.codegen.OriginatingElement;
import dagger.Provides;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.StringKey;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = AccessibilityViewModel.class
)
public final class AccessibilityViewModel_HiltModules {
  private AccessibilityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.teltelin.swagbucksmobile.viewmodel.AccessibilityViewModel")
    public abstract ViewModel binds(AccessibilityViewModel input);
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
      // Must match the StringKey on binds character for character; a mismatch leaves the key
      // without its map entry.
      return "com.teltelin.swagbucksmobile.viewmodel.AccessibilityViewModel";
    }
  }
}
