/*
 * Creates AppViewModelFactory instances from a map that keys each ViewModel class to a provider of
 * that ViewModel. get resolves the whole map from creatorsProvider, then passes it to the
 * constructor through newInstance. Unlike the module-backed factories, this one calls a
 * constructor directly, so no null check wraps the result.
 */
package com.teltelin.swagbucksmobile.di;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import androidx.lifecycle.ViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppViewModelFactory_Factory implements Factory<AppViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public AppViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public AppViewModelFactory get() {
    // The map is fetched anew on each call, so entries registered in the map provider at that
    // moment are the ones used.
    return newInstance(creatorsProvider.get());
  }

  public static AppViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new AppViewModelFactory_Factory(creatorsProvider);
  }

  public static AppViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // Passes the map straight to the constructor with no validation or copying in this method.
    return new AppViewModelFactory(creators);
  }
}
