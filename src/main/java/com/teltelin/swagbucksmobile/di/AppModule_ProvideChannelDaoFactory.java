/*
 * Supplies ChannelDao by taking an SBMobildDB from its provider and passing it to
 * AppModule.provideChannelDao. Nothing is cached here, so each get makes the call again.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.storage.ChannelDao;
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
public final class AppModule_ProvideChannelDaoFactory implements Factory<ChannelDao> {
  private final AppModule module;

  private final Provider<SBMobildDB> dbProvider;

  public AppModule_ProvideChannelDaoFactory(AppModule module, Provider<SBMobildDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChannelDao get() {
    // The database provider is resolved on every get, so a single shared database depends on that
    // provider being scoped.
    return provideChannelDao(module, dbProvider.get());
  }

  public static AppModule_ProvideChannelDaoFactory create(AppModule module,
      Provider<SBMobildDB> dbProvider) {
    return new AppModule_ProvideChannelDaoFactory(module, dbProvider);
  }

  public static ChannelDao provideChannelDao(AppModule instance, SBMobildDB db) {
    // A null DAO from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideChannelDao(db));
  }
}
