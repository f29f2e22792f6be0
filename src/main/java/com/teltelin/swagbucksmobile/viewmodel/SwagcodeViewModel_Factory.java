/*
 * Builds SwagcodeViewModel instances for Dagger from a single SwagcodeRepository provider. create
 * wraps the provider in a new factory. Each get fetches a repository from that provider and passes
 * it to newInstance. newInstance is the plain constructor call, and code that already holds a
 * repository can use it directly without any provider.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.SwagcodeRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwagcodeViewModel_Factory implements Factory<SwagcodeViewModel> {
  private final Provider<SwagcodeRepository> mSwagcodeRepositoryProvider;

  public SwagcodeViewModel_Factory(Provider<SwagcodeRepository> mSwagcodeRepositoryProvider) {
    this.mSwagcodeRepositoryProvider = mSwagcodeRepositoryProvider;
  }

  @Override
  public SwagcodeViewModel get() {
    // Whether successive view models receive the same repository depends on how the provider is
    // scoped.
    return newInstance(mSwagcodeRepositoryProvider.get());
  }

  public static SwagcodeViewModel_Factory create(
      Provider<SwagcodeRepository> mSwagcodeRepositoryProvider) {
    return new SwagcodeViewModel_Factory(mSwagcodeRepositoryProvider);
  }

  public static SwagcodeViewModel newInstance(SwagcodeRepository mSwagcodeRepository) {
    return new SwagcodeViewModel(mSwagcodeRepository);
  }
}
