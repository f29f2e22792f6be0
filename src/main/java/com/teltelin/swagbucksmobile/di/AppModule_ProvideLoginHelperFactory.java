/*
 * Binds SocialLoginHandler to AppModule.provideLoginHelper, a module method with no parameters.
 */
package com.teltelin.swagbucksmobile.di;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import unnamed.SocialLoginHandler;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideLoginHelperFactory implements Factory<SocialLoginHandler> {
  private final AppModule module;

  public AppModule_ProvideLoginHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SocialLoginHandler get() {
    // Forwards to the static method, which callers can also use directly without building a
    // factory.
    return provideLoginHelper(module);
  }

  public static AppModule_ProvideLoginHelperFactory create(AppModule module) {
    return new AppModule_ProvideLoginHelperFactory(module);
  }

  public static SocialLoginHandler provideLoginHelper(AppModule instance) {
    // Throws a NullPointerException if the module returns null instead of a handler.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginHelper());
  }
}
