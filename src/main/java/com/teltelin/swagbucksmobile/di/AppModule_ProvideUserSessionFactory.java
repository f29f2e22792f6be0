/*
 * Supplies the UserStatusHolder by calling AppModule.provideUserSession, which needs no other
 * dependency. get and the static provideUserSession share one code path. Any singleton sharing
 * comes from outside this class, which only records the scope.
 */
package com.teltelin.swagbucksmobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import unnamed.UserStatusHolder;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideUserSessionFactory implements Factory<UserStatusHolder> {
  private final AppModule module;

  public AppModule_ProvideUserSessionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserStatusHolder get() {
    return provideUserSession(module);
  }

  public static AppModule_ProvideUserSessionFactory create(AppModule module) {
    return new AppModule_ProvideUserSessionFactory(module);
  }

  public static UserStatusHolder provideUserSession(AppModule instance) {
    // checkNotNullFromProvides turns a null session holder from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSession());
  }
}
