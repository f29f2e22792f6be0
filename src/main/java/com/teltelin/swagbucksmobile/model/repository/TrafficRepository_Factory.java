/*
 * Supplies TrafficRepository objects to Dagger by combining a TrafficAppService, an
 * AppPreferenceManager and an AppExecutors. create stores the three providers. get resolves them
 * in that order and forwards the results to newInstance. Every dependency goes through the
 * constructor, so no member injection follows.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.apiServices.TrafficAppService;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrafficRepository_Factory implements Factory<TrafficRepository> {
  /**
   * The provider fields follow the m prefix of the repository's constructor parameter names. Each
   * is read only inside get.
   */
  private final Provider<TrafficAppService> mRestApiProvider;
  private final Provider<AppPreferenceManager> mPreferencesProvider;
  private final Provider<AppExecutors> mExecutorsProvider;

  public TrafficRepository_Factory(Provider<TrafficAppService> mRestApiProvider,
      Provider<AppPreferenceManager> mPreferencesProvider,
      Provider<AppExecutors> mExecutorsProvider) {
    this.mRestApiProvider = mRestApiProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mExecutorsProvider = mExecutorsProvider;
  }

  @Override
  public TrafficRepository get() {
    // Each call constructs a new TrafficRepository. The providers are queried on every call, and
    // nothing is cached here.
    return newInstance(mRestApiProvider.get(), mPreferencesProvider.get(), mExecutorsProvider.get());
  }

  public static TrafficRepository_Factory create(Provider<TrafficAppService> mRestApiProvider,
      Provider<AppPreferenceManager> mPreferencesProvider, Provider<AppExecutors> mExecutorsProvider) {
    return new TrafficRepository_Factory(mRestApiProvider, mPreferencesProvider, mExecutorsProvider);
  }

  /** Proxies the constructor of {@link TrafficRepository}. */
  public static TrafficRepository newInstance(TrafficAppService mRestApi,AppPreferenceManager preferences, AppExecutors executors) {
    // The parameter order is api, preferences, executors. Passing the providers to create in the
    // wrong order would not compile, because the three provider types differ.
    return new TrafficRepository(mRestApi, preferences,executors);
  }
}
