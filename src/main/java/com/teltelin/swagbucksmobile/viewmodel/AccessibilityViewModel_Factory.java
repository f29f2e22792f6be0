/*
 * Creates AccessibilityViewModel instances. Each get pulls an AccessibilityRepository from the
 * stored provider and passes it to the constructor through newInstance. Whether the repository is
 * shared between ViewModels depends on that provider's scope, not on this class.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.AccessibilityRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessibilityViewModel_Factory implements Factory<AccessibilityViewModel> {
  private final Provider<AccessibilityRepository> accessibilityRepositoryProvider;

  public AccessibilityViewModel_Factory(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider) {
    this.accessibilityRepositoryProvider = accessibilityRepositoryProvider;
  }

  @Override
  public AccessibilityViewModel get() {
    // The provider is queried on every call, and nothing is cached here, so each get yields a new
    // ViewModel.
    return newInstance(accessibilityRepositoryProvider.get());
  }

  public static AccessibilityViewModel_Factory create(
      Provider<AccessibilityRepository> accessibilityRepositoryProvider) {
    return new AccessibilityViewModel_Factory(accessibilityRepositoryProvider);
  }

  public static AccessibilityViewModel newInstance(
      AccessibilityRepository accessibilityRepository) {
    return new AccessibilityViewModel(accessibilityRepository);
  }
}
