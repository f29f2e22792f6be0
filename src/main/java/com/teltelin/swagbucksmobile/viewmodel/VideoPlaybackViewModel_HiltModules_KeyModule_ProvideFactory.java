/*
 * Supplies VideoPlaybackViewModel's key string to Dagger. Both get and the static provide delegate
 * to KeyModule.provide and check the result for null. create returns the single instance kept in
 * InstanceHolder. The factory holds no state, so sharing that one instance among all callers needs
 * no coordination.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method returns null, so a null key never
    // enters the key set.
    return Preconditions.checkNotNullFromProvides(VideoPlaybackViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * This is initialised when InstanceHolder is first used, so create returns the same object on
     * every call.
     */
    public static final VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory();

    public static VideoPlaybackViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
