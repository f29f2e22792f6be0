/*
 * Hands TrafficViewModel's key string to Dagger as a Factory. Both get and the static provide call
 * KeyModule.provide and pass its result through a non-null check. create returns one shared
 * instance from InstanceHolder, and because the factory keeps no fields, that single instance can
 * serve every caller.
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
public final class TrafficViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrafficViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(TrafficViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * This is built when InstanceHolder is first used, so create returns the same object on every
     * call.
     */
    public static final TrafficViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrafficViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TrafficViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
