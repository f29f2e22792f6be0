/*
 * Builds LoginViewModel instances for injection from four providers: UserRepository,
 * NetworkUserRepository, AppPreferenceManager and DeleteDb. The constructor and create() only
 * store the providers. Dependencies are resolved at get(), which passes them in a fixed order to
 * newInstance, and newInstance calls the LoginViewModel constructor in that same order.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.UserRepository;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;
import com.teltelin.swagbucksmobile.model.storage.DeleteDb;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import unnamed.NetworkUserRepository;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworkUserRepository> networkUserRepositoryProvider;

  private final Provider<AppPreferenceManager> preferenceManagerProvider;

  /**
   * Supplies the DeleteDb dependency, which is passed to the ViewModel as its fourth argument.
   */
  private final Provider<DeleteDb> nukeDbProvider;

  public LoginViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkUserRepository> networkUserRepositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<DeleteDb> nukeDbProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkUserRepositoryProvider = networkUserRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.nukeDbProvider = nukeDbProvider;
  }

  /**
   * Resolves the providers left to right on every call and returns a new LoginViewModel each time.
   * Any provider failure surfaces here, before the ViewModel is constructed.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(userRepositoryProvider.get(), networkUserRepositoryProvider.get(), preferenceManagerProvider.get(), nukeDbProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkUserRepository> networkUserRepositoryProvider,
      Provider<AppPreferenceManager> preferenceManagerProvider,
      Provider<DeleteDb> nukeDbProvider) {
    return new LoginViewModel_Factory(userRepositoryProvider, networkUserRepositoryProvider, preferenceManagerProvider, nukeDbProvider);
  }

  /**
   * Static entry point that builds the ViewModel from already-resolved dependencies, bypassing the
   * providers.
   */
  public static LoginViewModel newInstance(UserRepository userRepository,
      NetworkUserRepository networkUserRepository, AppPreferenceManager preferenceManager,
      DeleteDb nukeDb) {
    return new LoginViewModel(userRepository, networkUserRepository, preferenceManager, nukeDb);
  }
}
