/*
 * Supplies an android.os.Handler straight from AppModule.provideHandler, which takes no inputs.
 */
package com.teltelin.swagbucksmobile.di;

import android.os.Handler;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideHandlerFactory implements Factory<Handler> {
  private final AppModule module;

  public AppModule_ProvideHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Each get calls the module again, so callers that want one shared Handler must cache it, as
    // the Singleton metadata expects.
    return provideHandler(module);
  }

  public static AppModule_ProvideHandlerFactory create(AppModule module) {
    return new AppModule_ProvideHandlerFactory(module);
  }

  public static Handler provideHandler(AppModule instance) {
    // A null Handler triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHandler());
  }
}
