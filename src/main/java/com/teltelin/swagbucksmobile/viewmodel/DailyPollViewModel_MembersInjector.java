/*
 * Fills DailyPollViewModel's preferenceManager field after the object exists. An injector made
 * through create keeps a provider and, on injectMembers, fetches one AppPreferenceManager and
 * writes it. The static injectPreferenceManager performs only the write, and
 * DailyPollViewModel_Factory calls it with a value it has already resolved.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
public final class DailyPollViewModel_MembersInjector implements MembersInjector<DailyPollViewModel> {
  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public DailyPollViewModel_MembersInjector(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DailyPollViewModel> create(
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new DailyPollViewModel_MembersInjector(preferenceManagerProvider);
  }

  @Override
  public void injectMembers(DailyPollViewModel instance) {
    // Resolves the provider on each call, so injecting the same instance twice may write a
    // different manager the second time.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel.preferenceManager")
  public static void injectPreferenceManager(DailyPollViewModel instance,
                                             AppPreferenceManager preferenceManager) {
      // Direct field assignment, so the field must not be private and must be reachable from this
      // package. A later call overwrites the earlier value.
      instance.preferenceManager = preferenceManager;
  }
}
