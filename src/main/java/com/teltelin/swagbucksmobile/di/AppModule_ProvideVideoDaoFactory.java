/*
 * Supplies a VideoDao by passing the SBMobildDB from dbProvider to AppModule.provideVideoDao.
 * create builds the provider-backed factory, and the static provideVideoDao accepts a database
 * directly. The singleton annotation is metadata only, so every get repeats the module call.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.storage.SBMobildDB;
import com.teltelin.swagbucksmobile.model.storage.VideoDao;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideVideoDaoFactory implements Factory<VideoDao> {
  private final AppModule module;

  private final Provider<SBMobildDB> dbProvider;

  public AppModule_ProvideVideoDaoFactory(AppModule module, Provider<SBMobildDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VideoDao get() {
    // The database is obtained from its provider before the module call, and again on every
    // request.
    return provideVideoDao(module, dbProvider.get());
  }

  public static AppModule_ProvideVideoDaoFactory create(
      AppModule module, Provider<SBMobildDB> dbProvider) {
    return new AppModule_ProvideVideoDaoFactory(module, dbProvider);
  }

  public static VideoDao provideVideoDao(AppModule instance, SBMobildDB db) {
    // If the module returns null, a NullPointerException is thrown instead of handing back a
    // missing DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDao(db));
  }
}
