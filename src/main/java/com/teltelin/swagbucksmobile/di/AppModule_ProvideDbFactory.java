/*
 * Supplies the SBMobildDB by handing the Application from its provider to AppModule.provideDb. The
 * DAO factories in this package take a provider of this same database type.
 */
package com.teltelin.swagbucksmobile.di;

import android.app.Application;

import com.teltelin.swagbucksmobile.model.storage.SBMobildDB;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideDbFactory implements Factory<SBMobildDB> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SBMobildDB get() {
    // No instance is kept, so each get calls provideDb again unless a caller caches the result.
    return provideDb(module, appProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideDbFactory(module, appProvider);
  }

  public static SBMobildDB provideDb(AppModule instance, Application app) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(app));
  }
}
