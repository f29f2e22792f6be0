/*
 * Sets the preferenceManager field of a SwagoRepository that already exists, using a Dagger
 * provider. create wraps one provider in an injector. Each injectMembers call takes a value from
 * that provider and hands it to the static injectPreferenceManager. Other code can also call
 * injectPreferenceManager directly with a value it already holds.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SwagoRepository_MembersInjector implements MembersInjector<SwagoRepository> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public SwagoRepository_MembersInjector(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<SwagoRepository> create(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SwagoRepository_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(SwagoRepository instance) {
    // Calls get on every injection, so whether instances share one AppPreferenceManager depends on
    // what the provider returns, not on this class.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.model.repository.SwagoRepository.preferenceManager")
  public static void injectPreferenceManager(SwagoRepository instance,
      AppPreferenceManager preferenceManager) {
    // Writes the field directly, so preferenceManager cannot be private in SwagoRepository. A null
    // argument is stored as is.
    instance.preferenceManager = preferenceManager;
  }
}
