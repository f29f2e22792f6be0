/*
 * Creates HomeViewModel through its no-argument constructor. The factory holds no providers or
 * state, so create() returns one shared instance from InstanceHolder.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Each call still builds a new HomeViewModel; only the factory itself is shared.
   */
  @Override
  public HomeViewModel get() {
    return newInstance();
  }

  public static HomeViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }

  public static final class InstanceHolder {
    public static final HomeViewModel_Factory INSTANCE = new HomeViewModel_Factory();

    public static HomeViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
