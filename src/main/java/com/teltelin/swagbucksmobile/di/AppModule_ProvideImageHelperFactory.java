/*
 * Supplies ImageHelper by giving the Application from its provider to
 * AppModule.provideImageHelper.
 */
package com.teltelin.swagbucksmobile.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.QualifierMetadata;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import unnamed.ImageHelper;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideImageHelperFactory implements Factory<ImageHelper> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideImageHelperFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ImageHelper get() {
    // The Application is fetched on every get and passed straight through. No ImageHelper is
    // remembered, so repeated calls run the module method again.
    return provideImageHelper(module, appProvider.get());
  }

  public static AppModule_ProvideImageHelperFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideImageHelperFactory(module, appProvider);
  }

  public static ImageHelper provideImageHelper(AppModule instance, Application app) {
    // Fails with a NullPointerException when the module method returns null, instead of passing
    // null on to injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideImageHelper(app));
  }
}
