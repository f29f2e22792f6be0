/*
 * Supplies SearchAutocompleteDao by handing an SBMobildDB from its provider to
 * AppModule.provideSearchAutocompleteDao, following the same pattern as the other DAO factories
 * here.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.model.storage.SBMobildDB;
import com.teltelin.swagbucksmobile.model.storage.SearchAutocompleteDao;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideSearchAutocompleteDaoFactory implements Factory<SearchAutocompleteDao> {
  private final AppModule module;

  private final Provider<SBMobildDB> dbProvider;

  public AppModule_ProvideSearchAutocompleteDaoFactory(AppModule module,
      Provider<SBMobildDB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SearchAutocompleteDao get() {
    // Each get resolves the database and calls the module again, because the factory stores
    // neither. The Singleton scope in the metadata holds only where a caller keeps the first
    // result.
    return provideSearchAutocompleteDao(module, dbProvider.get());
  }

  public static AppModule_ProvideSearchAutocompleteDaoFactory create(AppModule module,
      Provider<SBMobildDB> dbProvider) {
    return new AppModule_ProvideSearchAutocompleteDaoFactory(module, dbProvider);
  }

  public static SearchAutocompleteDao provideSearchAutocompleteDao(AppModule instance,
      SBMobildDB db) {
    // A null return causes a NullPointerException here instead of reaching the code that injects
    // the DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchAutocompleteDao(db));
  }
}
