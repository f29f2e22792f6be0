/*
 * Supplies MerchantDao, one of the fields injected into CustomAccessibilityService, by passing an
 * SBMobildDB from its provider to AppModule.provideMerchantDao.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.storage.MerchantDao;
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
public final class AppModule_ProvideMerchantDaoFactory implements Factory<MerchantDao> {
  private final AppModule module;

  private final Provider<SBMobildDB> dbProvider;

  public AppModule_ProvideMerchantDaoFactory(AppModule module, Provider<SBMobildDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MerchantDao get() {
    // Both the database provider and the module method run on each get. Sharing one DAO depends on
    // a caller caching the result, as the Singleton metadata indicates.
    return provideMerchantDao(module, dbProvider.get());
  }

  public static AppModule_ProvideMerchantDaoFactory create(AppModule module,
      Provider<SBMobildDB> dbProvider) {
    return new AppModule_ProvideMerchantDaoFactory(module, dbProvider);
  }

  public static MerchantDao provideMerchantDao(AppModule instance, SBMobildDB db) {
    // A null DAO is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMerchantDao(db));
  }
}
