/*
 * Supplies a UserDao by asking AppModule.provideUserDao to derive it from the SBMobildDB database
 * instance. The database comes from dbProvider each time get runs, so how it is shared depends on
 * that provider. The static provideUserDao serves callers holding a database already.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.storage.SBMobildDB;
import com.teltelin.swagbucksmobile.model.storage.UserDao;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final AppModule module;

  private final Provider<SBMobildDB> dbProvider;

  public AppModule_ProvideUserDaoFactory(AppModule module, Provider<SBMobildDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // A database is fetched first and then handed to the module, one database per call.
    return provideUserDao(module, dbProvider.get());
  }

  public static AppModule_ProvideUserDaoFactory create(
      AppModule module, Provider<SBMobildDB> dbProvider) {
    return new AppModule_ProvideUserDaoFactory(module, dbProvider);
  }

  public static UserDao provideUserDao(AppModule instance, SBMobildDB db) {
    // Throws NullPointerException if the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(db));
  }
}
