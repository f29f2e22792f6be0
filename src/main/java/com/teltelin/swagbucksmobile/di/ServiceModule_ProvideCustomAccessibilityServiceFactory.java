/*
 * Supplies a CustomAccessibilityService by calling
 * ServiceModule.provideCustomAccessibilityService, with no further dependencies. create builds the
 * factory, and get or the static method obtains the service. Nothing here caches the result,
 * because the singleton scope is only recorded as metadata.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.accessibilityservice.CustomAccessibilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceModule_ProvideCustomAccessibilityServiceFactory implements Factory<CustomAccessibilityService> {
  private final ServiceModule module;

  public ServiceModule_ProvideCustomAccessibilityServiceFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CustomAccessibilityService get() {
    // Every get produces a new module call.
    return provideCustomAccessibilityService(module);
  }

  public static ServiceModule_ProvideCustomAccessibilityServiceFactory create(
      ServiceModule module) {
    return new ServiceModule_ProvideCustomAccessibilityServiceFactory(module);
  }

  public static CustomAccessibilityService provideCustomAccessibilityService(
      ServiceModule instance) {
    // Throws NullPointerException if the module provides null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomAccessibilityService());
  }
}
