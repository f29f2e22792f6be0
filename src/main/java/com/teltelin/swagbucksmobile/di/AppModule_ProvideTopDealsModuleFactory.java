/*
 * Supplies a TopDealsShopController by calling AppModule.provideTopDealsModule, which takes no
 * arguments, so the factory holds only the module. Its scope metadata names no scope, unlike the
 * singleton-tagged factories beside it.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.view.home.shop.newshop.TopDealsShopController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideTopDealsModuleFactory implements Factory<TopDealsShopController> {
  private final AppModule module;

  public AppModule_ProvideTopDealsModuleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TopDealsShopController get() {
    // Each get calls the module again rather than caching a result.
    return provideTopDealsModule(module);
  }

  public static AppModule_ProvideTopDealsModuleFactory create(AppModule module) {
    return new AppModule_ProvideTopDealsModuleFactory(module);
  }

  public static TopDealsShopController provideTopDealsModule(AppModule instance) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTopDealsModule());
  }
}
