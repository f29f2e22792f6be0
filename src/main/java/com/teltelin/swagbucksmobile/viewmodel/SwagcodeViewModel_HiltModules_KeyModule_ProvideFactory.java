/*
 * Supplies KeyModule's SwagcodeViewModel key string to Dagger's key-set multibinding. create
 * returns the single shared instance held in InstanceHolder instead of building a new factory.
 * Both get and the static provide delegate to KeyModule.provide. checkNotNullFromProvides throws
 * if that method returns null, so a null key never enters the set.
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
public final class SwagcodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SwagcodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SwagcodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE on its first use, which gives one shared factory without
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final SwagcodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SwagcodeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SwagcodeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
