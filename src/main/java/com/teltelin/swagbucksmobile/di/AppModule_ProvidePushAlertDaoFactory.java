/*
 * Supplies PushAlertDao by passing an SBMobildDB obtained from its provider to
 * AppModule.providePushAlertDao.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.storage.PushAlertDao;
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
public final class AppModule_ProvidePushAlertDaoFactory implements Factory<PushAlertDao> {
  private final AppModule module;

  private final Provider<SBMobildDB> dbProvider;

  public AppModule_ProvidePushAlertDaoFactory(AppModule module, Provider<SBMobildDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PushAlertDao get() {
    // The database is resolved before the module call on every get, and no DAO is kept between
    // calls, so repeated gets may return distinct objects.
    return providePushAlertDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePushAlertDaoFactory create(AppModule module,
      Provider<SBMobildDB> dbProvider) {
    return new AppModule_ProvidePushAlertDaoFactory(module, dbProvider);
  }

  public static PushAlertDao providePushAlertDao(AppModule instance, SBMobildDB db) {
    // Throws a NullPointerException when providePushAlertDao returns null, so a missing DAO shows
    // up at this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePushAlertDao(db));
  }
}
