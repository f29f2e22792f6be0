/*
 * Creates AnswerViewModel instances from three providers: a DiscoverRepository, a
 * NetworkUserRepository and an AppPreferenceManager. get fetches one value from each provider and
 * hands them to newInstance, which only calls the constructor. create is the static entry that
 * wraps the providers in a new factory.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import unnamed.NetworkUserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnswerViewModel_Factory implements Factory<AnswerViewModel> {
  private final Provider<DiscoverRepository> discoverRepositoryProvider;

  private final Provider<NetworkUserRepository> userRepositoryProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  /**
   * The providers are stored unresolved. Building the factory creates no repository or preference
   * manager; that only happens inside get.
   */
  public AnswerViewModel_Factory(Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<NetworkUserRepository> userRepositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    this.discoverRepositoryProvider = discoverRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AnswerViewModel get() {
    // Values are fetched in constructor order (discover repository, user repository, preference
    // manager) on every call. Each call therefore produces a new ViewModel holding whatever
    // instances the providers return at that moment.
    return newInstance(discoverRepositoryProvider.get(), userRepositoryProvider.get(), preferenceManagerProvider.get());
  }

  public static AnswerViewModel_Factory create(
      Provider<DiscoverRepository> discoverRepositoryProvider,
      Provider<NetworkUserRepository> userRepositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider) {
    return new AnswerViewModel_Factory(discoverRepositoryProvider, userRepositoryProvider, preferenceManagerProvider);
  }

  /**
   * Exposed statically so the ViewModel can be built from values the caller already holds, without
   * going through any provider.
   */
  public static AnswerViewModel newInstance(DiscoverRepository discoverRepository,
      NetworkUserRepository userRepository, AppPreferenceManager preferenceManager) {
    return new AnswerViewModel(discoverRepository, userRepository, preferenceManager);
  }
}
