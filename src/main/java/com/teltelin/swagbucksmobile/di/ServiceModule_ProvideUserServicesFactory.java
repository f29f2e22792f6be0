/*
 * Supplies UserServices from ServiceModule.provideUserServices, a method with no parameters, so
 * the module is the factory's only state. get calls the static method, which any code holding a
 * ServiceModule can also use directly.
 */
package com.teltelin.swagbucksmobile.di;

import com.teltelin.swagbucksmobile.aidl.UserServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ServiceModule_ProvideUserServicesFactory implements Factory<UserServices> {
  private final ServiceModule module;

  public ServiceModule_ProvideUserServicesFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public UserServices get() {
    return provideUserServices(module);
  }

  public static ServiceModule_ProvideUserServicesFactory create(ServiceModule module) {
    return new ServiceModule_ProvideUserServicesFactory(module);
  }

  public static UserServices provideUserServices(ServiceModule instance) {
    // Throws NullPointerException when the module returns null, so no null UserServices is ever
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserServices());
  }
}
