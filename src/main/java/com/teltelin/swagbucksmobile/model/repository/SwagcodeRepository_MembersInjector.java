/*
 * Writes the preferenceManager field into an existing SwagcodeRepository, drawing a value from its
 * stored provider each time injectMembers is called. The static injectPreferenceManager performs
 * the write itself. The repository's factory also calls it directly, right after construction.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link MembersInjector} implementation for {@link SwagcodeRepository}.
 */
@DaggerGenerated
@QualifierMetadata
public final class SwagcodeRepository_MembersInjector implements
    MembersInjector<SwagcodeRepository> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  @Override
  public void injectMembers(SwagcodeRepository instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public SwagcodeRepository_MembersInjector(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Create a {@link MembersInjector} for {@link SwagcodeRepository}.
   */
  public static MembersInjector<SwagcodeRepository> create(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new SwagcodeRepository_MembersInjector(preferenceManagerProvider);
  }

  /**
   * Inject {@link SwagcodeRepository#preferenceManager} field.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.model.repository.SwagcodeRepository.preferenceManager")
  public static void injectPreferenceManager(SwagcodeRepository instance,
      AppPreferenceManager preferenceManager) {
    // This is a plain assignment with no null check, so calling it again replaces the earlier
    // manager. The field must be visible from this package for this to compile.
    instance.preferenceManager = preferenceManager;
  }
}
