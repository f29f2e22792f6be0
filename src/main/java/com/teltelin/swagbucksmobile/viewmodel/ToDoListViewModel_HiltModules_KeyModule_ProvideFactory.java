package com.teltelin.swagbucksmobile.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ToDoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ToDoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ToDoListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Keeping INSTANCE in a nested class means the factory is created on the holder's first use.
   */
  public static final class InstanceHolder {
    public static final ToDoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ToDoListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ToDoListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
