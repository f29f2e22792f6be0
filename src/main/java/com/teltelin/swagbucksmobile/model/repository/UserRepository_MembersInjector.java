/*
 * Fills the preferenceManager field of a UserRepository after it exists. This happens in one of
 * two ways: through an injector that create builds around a provider, or through the static
 * injectPreferenceManager, which UserRepository_Factory calls directly. The static method holds
 * the only field write, so both paths set the field the same way.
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
public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public UserRepository_MembersInjector(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<UserRepository> create(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new UserRepository_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // Takes a new value from the provider each time and writes it, replacing any earlier
    // preferenceManager.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.model.repository.UserRepository.preferenceManager")
  public static void injectPreferenceManager(UserRepository instance,
      AppPreferenceManager preferenceManager) {
    // Needs the field to be reachable from this package. A null is stored without a check.
    instance.preferenceManager = preferenceManager;
  }
}
