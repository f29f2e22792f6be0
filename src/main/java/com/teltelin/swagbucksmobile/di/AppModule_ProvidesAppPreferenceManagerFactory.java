/*
 * Builds the AppPreferenceManager from the Android Application through
 * AppModule.providesAppPreferenceManager. That type is the input the service factories in this
 * package take through their providers. get resolves the Application at call time. The static
 * method suits callers already holding the Application. The singleton tag is metadata only, so
 * this class creates a manager on each get.
 */
package com.teltelin.swagbucksmobile.di;

import android.app.Application;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvidesAppPreferenceManagerFactory implements Factory<AppPreferenceManager> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvidesAppPreferenceManagerFactory(
      AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppPreferenceManager get() {
    // The Application is fetched from appProvider only when a manager is actually requested.
    return providesAppPreferenceManager(module, appProvider.get());
  }

  public static AppModule_ProvidesAppPreferenceManagerFactory create(
      AppModule module, Provider<Application> appProvider) {
    return new AppModule_ProvidesAppPreferenceManagerFactory(module, appProvider);
  }

  public static AppPreferenceManager providesAppPreferenceManager(
      AppModule instance, Application app) {
    // A null preference manager from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAppPreferenceManager(app));
  }
}
