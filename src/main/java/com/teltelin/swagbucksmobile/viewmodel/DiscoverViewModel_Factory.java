/*
 * Builds DiscoverViewModel in two steps: newInstance passes the DiscoverRepository to the
 * constructor, then DiscoverViewModel_MembersInjector writes an AppPreferenceManager into the
 * preferenceManager field. Both providers are resolved anew on every get, so each call returns a
 * fresh, fully injected ViewModel.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  public DiscoverViewModel_Factory(Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // The preference manager arrives only after the constructor returns. Inside
    // DiscoverViewModel's constructor, preferenceManager is still null and cannot be relied on.
    DiscoverViewModel instance = newInstance(discoverRepositoryProvider.get());
    // Calls the static injector directly with the value just resolved, with no intermediate
    // MembersInjector object.
    DiscoverViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static DiscoverViewModel_Factory create(
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new DiscoverViewModel_Factory(discoverRepositoryProvider, preferenceManagerProvider);
  }

  /**
   * Sets only the repository. Callers using this method alone must inject preferenceManager
   * themselves, or it stays null.
   */
  public static DiscoverViewModel newInstance(DiscoverRepository discoverRepository) {
    return new DiscoverViewModel(discoverRepository);
  }
}
