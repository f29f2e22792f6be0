/*
 * Builds DailyPollViewModel in two steps. The constructor receives only the DailyPollRepository;
 * the AppPreferenceManager is then written into the instance's preferenceManager field through
 * DailyPollViewModel_MembersInjector. The factory keeps a provider for each dependency and
 * resolves both on every get.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.DailyPollRepository;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyPollViewModel_Factory implements Factory<DailyPollViewModel> {
  private final Provider<DailyPollRepository> repositoryProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public DailyPollViewModel_Factory(Provider<DailyPollRepository> repositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public DailyPollViewModel get() {
    // The field is set only after construction. While the ViewModel's constructor runs,
    // preferenceManager is still null, so code there cannot use it.
    DailyPollViewModel instance = newInstance(repositoryProvider.get());
    // Uses the static injector method with an already resolved value, so no separate
    // MembersInjector object is needed.
    DailyPollViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static DailyPollViewModel_Factory create(
      Provider<DailyPollRepository> repositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new DailyPollViewModel_Factory(repositoryProvider, preferenceManagerProvider);
  }

  /**
   * Does no field injection. A ViewModel built only through this method keeps a null
   * preferenceManager unless the caller injects it.
   */
  public static DailyPollViewModel newInstance(DailyPollRepository repository) {
    return new DailyPollViewModel(repository);
  }
}
