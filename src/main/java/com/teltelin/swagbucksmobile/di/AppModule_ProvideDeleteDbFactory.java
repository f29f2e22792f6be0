/*
 * Supplies DeleteDb by passing an SBMobildDB from its provider to AppModule.provideDeleteDb, the
 * same database dependency the DAO factories in this package use.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.storage.DeleteDb;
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
public final class AppModule_ProvideDeleteDbFactory implements Factory<DeleteDb> {
  private final AppModule module;

  private final Provider<SBMobildDB> dbProvider;

  public AppModule_ProvideDeleteDbFactory(AppModule module, Provider<SBMobildDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DeleteDb get() {
    // Calls the database provider and the module on each get, and stores nothing between calls.
    return provideDeleteDb(module, dbProvider.get());
  }

  public static AppModule_ProvideDeleteDbFactory create(AppModule module,
      Provider<SBMobildDB> dbProvider) {
    return new AppModule_ProvideDeleteDbFactory(module, dbProvider);
  }

  public static DeleteDb provideDeleteDb(AppModule instance, SBMobildDB db) {
    // The result is checked for null, and a NullPointerException is thrown instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteDb(db));
  }
}
