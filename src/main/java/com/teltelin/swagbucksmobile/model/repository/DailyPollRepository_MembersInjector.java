/*
 * Sets the preferenceManager field on a DailyPollRepository that already exists, taking the value
 * from a stored provider each time injectMembers runs. The static injectPreferenceManager does the
 * actual write. The repository's factory also calls it, right after construction.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link MembersInjector} implementation for {@link DailyPollRepository}.
 */
@DaggerGenerated
@QualifierMetadata
public final class DailyPollRepository_MembersInjector implements
    MembersInjector<DailyPollRepository> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  @Override
  public void injectMembers(DailyPollRepository instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public DailyPollRepository_MembersInjector(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Create a {@link MembersInjector} for {@link DailyPollRepository}.
   */
  public static MembersInjector<DailyPollRepository> create(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new DailyPollRepository_MembersInjector(preferenceManagerProvider);
  }

  /**
   * Inject {@link DailyPollRepository#preferenceManager} field.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.model.repository.DailyPollRepository.preferenceManager")
  public static void injectPreferenceManager(DailyPollRepository instance,
      AppPreferenceManager preferenceManager) {
    // This is a direct assignment with no null check or guard against a second injection, so a
    // later call replaces the earlier manager. The field cannot be private, or this write from
    // another class would not compile.
    instance.preferenceManager = preferenceManager;
  }
}
