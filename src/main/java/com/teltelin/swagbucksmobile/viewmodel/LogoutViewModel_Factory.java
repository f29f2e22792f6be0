/*
 * Creates LogoutViewModel objects for injection from one UserRepository provider. get() resolves
 * it and forwards the repository to newInstance, which invokes the constructor.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.UserRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LogoutViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Resolves the provider on each call and returns a new LogoutViewModel every time.
   */
  @Override
  public LogoutViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call; nothing is cached.
   */
  public static LogoutViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LogoutViewModel_Factory(userRepositoryProvider);
  }

  public static LogoutViewModel newInstance(UserRepository userRepository) {
    return new LogoutViewModel(userRepository);
  }
}
