/*
 * Supplies InAppWebViewWrapper from AppModule.provideInAppWebViewWrapper, which takes no
 * dependencies.
 */
package com.teltelin.swagbucksmobile.di;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import unnamed.InAppWebViewWrapper;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideInAppWebViewWrapperFactory implements Factory<InAppWebViewWrapper> {
  private final AppModule module;

  public AppModule_ProvideInAppWebViewWrapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InAppWebViewWrapper get() {
    // With no stored instance, every get yields whatever the module returns on that call, so one
    // shared wrapper needs a caller that caches it.
    return provideInAppWebViewWrapper(module);
  }

  public static AppModule_ProvideInAppWebViewWrapperFactory create(AppModule module) {
    return new AppModule_ProvideInAppWebViewWrapperFactory(module);
  }

  public static InAppWebViewWrapper provideInAppWebViewWrapper(AppModule instance) {
    // A null return becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppWebViewWrapper());
  }
}
