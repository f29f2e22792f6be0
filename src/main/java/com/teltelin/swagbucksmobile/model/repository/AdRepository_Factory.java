/*
 * Creates AdRepository objects from three providers: the service, the preferences and the
 * executors. The providers are resolved only when get() is called, and their values go straight to
 * the repository constructor. Each get() returns a newly constructed repository, and the factory
 * holds no other state.
 */
package com.teltelin.swagbucksmobile.model.repository;

import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors;
import com.teltelin.swagbucksmobile.model.apiServices.AppService;
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link Factory} for {@link AdRepository}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdRepository_Factory implements Factory<AdRepository> {
  private final Provider<AppService> mRestApiProvider;

  private final Provider<AppPreferenceManager> mPreferencesProvider;

  private final Provider<AppExecutors> mExecutorsProvider;

  @Override
  public AdRepository get() {
    // Preferences come before executors here, unlike the other repository factories, to match
    // AdRepository's constructor. The providers are asked left to right, and a throw from one
    // stops construction.
    return newInstance(mRestApiProvider.get(), mPreferencesProvider.get(), mExecutorsProvider.get());
  }

  public AdRepository_Factory(Provider<AppService> mRestApiProvider,
      Provider<AppPreferenceManager> mPreferencesProvider,
      Provider<AppExecutors> mExecutorsProvider) {
    this.mRestApiProvider = mRestApiProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mExecutorsProvider = mExecutorsProvider;
  }

  /**
   * Create a {@link Factory} for {@link AdRepository}.
   */
  public static AdRepository_Factory create(Provider<AppService> mRestApiProvider,
      Provider<AppPreferenceManager> mPreferencesProvider,
      Provider<AppExecutors> mExecutorsProvider) {
    return new AdRepository_Factory(mRestApiProvider, mPreferencesProvider, mExecutorsProvider);
  }

  /**
   * Construct a new instance of {@link AdRepository}.
   */
  public static AdRepository newInstance(AppService mRestApi,
      AppPreferenceManager mPreferences, AppExecutors mExecutors) {
    // Nothing is injected after construction, so the returned object is complete once this
    // constructor returns.
    return new AdRepository(mRestApi, mPreferences, mExecutors);
  }
}
