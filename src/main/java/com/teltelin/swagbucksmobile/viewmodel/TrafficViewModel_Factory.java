/*
 * Builds TrafficViewModel instances for Dagger from a single TrafficRepository provider, which is
 * a different type from the one TrafficTokenViewModel uses. create wraps the provider. get fetches
 * a repository on every call and passes it to newInstance. newInstance is the direct constructor
 * call for callers that already hold a repository.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.TrafficRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrafficViewModel_Factory implements Factory<TrafficViewModel> {
  private final Provider<TrafficRepository> trafficRepositoryProvider;

  public TrafficViewModel_Factory(Provider<TrafficRepository> trafficRepositoryProvider) {
    this.trafficRepositoryProvider = trafficRepositoryProvider;
  }

  @Override
  public TrafficViewModel get() {
    return newInstance(trafficRepositoryProvider.get());
  }

  public static TrafficViewModel_Factory create(
      Provider<TrafficRepository> trafficRepositoryProvider) {
    return new TrafficViewModel_Factory(trafficRepositoryProvider);
  }

  public static TrafficViewModel newInstance(TrafficRepository trafficRepository) {
    return new TrafficViewModel(trafficRepository);
  }
}
