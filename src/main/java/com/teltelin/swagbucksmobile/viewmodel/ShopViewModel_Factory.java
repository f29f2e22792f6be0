/*
 * Builds ShopViewModel instances for injection from a ShopRepository provider. get() resolves the
 * provider and passes the repository to newInstance, which calls the constructor.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.ShopRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShopViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  /**
   * Returns a new ShopViewModel on every call, with the provider resolved each time.
   */
  @Override
  public ShopViewModel get() {
    return newInstance(shopRepositoryProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<ShopRepository> shopRepositoryProvider) {
    return new ShopViewModel_Factory(shopRepositoryProvider);
  }

  /**
   * Lets callers construct the ViewModel from an already-obtained repository.
   */
  public static ShopViewModel newInstance(ShopRepository shopRepository) {
    return new ShopViewModel(shopRepository);
  }
}
