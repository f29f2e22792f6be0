/*
 * Builds TrafficTokenViewModel instances for Dagger from one TrafficTokenRepository provider.
 * create wraps the provider in a new factory. Each get pulls a repository from that provider and
 * passes it to newInstance. newInstance is the bare constructor call, available to code that
 * already holds a repository.
 */
package com.teltelin.swagbucksmobile.viewmodel;

import com.teltelin.swagbucksmobile.model.repository.TrafficTokenRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrafficTokenViewModel_Factory implements Factory<TrafficTokenViewModel> {
  private final Provider<TrafficTokenRepository> trafficRepositoryProvider;

  public TrafficTokenViewModel_Factory(
      Provider<TrafficTokenRepository> trafficRepositoryProvider) {
    this.trafficRepositoryProvider = trafficRepositoryProvider;
  }

  @Override
  public TrafficTokenViewModel get() {
    // Whether successive view models share one repository depends on the provider's scope, not on
    // this factory.
    return newInstance(trafficRepositoryProvider.get());
  }

  public static TrafficTokenViewModel_Factory create(
      Provider<TrafficTokenRepository> trafficRepositoryProvider) {
    return new TrafficTokenViewModel_Factory(trafficRepositoryProvider);
  }

  public static TrafficTokenViewModel newInstance(TrafficTokenRepository trafficRepository) {
    return new TrafficTokenViewModel(trafficRepository);
  }
}
