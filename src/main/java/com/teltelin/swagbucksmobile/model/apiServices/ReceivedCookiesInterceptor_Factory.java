/*
 * Builds ReceivedCookiesInterceptor objects for Dagger. get() constructs one with the no-argument
 * constructor, then sets its mPrefs field from the stored provider through the members injector's
 * static helper. Each get() call produces a fresh interceptor and asks the provider again.
 */
package com.teltelin.swagbucksmobile.model.apiServices;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link Factory} for {@link ReceivedCookiesInterceptor}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReceivedCookiesInterceptor_Factory
    implements Factory<ReceivedCookiesInterceptor> {
  /**
   * This provider is read only inside get(), so the preference manager is resolved on each call
   * and not when the factory is created.
   */
  private final Provider<AppPreferenceManager> mPrefsProvider;

  @Override
  public ReceivedCookiesInterceptor get() {
    // Construction comes first and injection second, so mPrefs is still unset while the
    // interceptor's constructor runs.
    ReceivedCookiesInterceptor instance = newInstance();
    ReceivedCookiesInterceptor_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    return instance;
  }

  public ReceivedCookiesInterceptor_Factory(Provider<AppPreferenceManager> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  /**
   * Create a {@link Factory} for {@link ReceivedCookiesInterceptor}.
   */
  public static ReceivedCookiesInterceptor_Factory create(Provider<AppPreferenceManager> mPrefsProvider) {
    return new ReceivedCookiesInterceptor_Factory(mPrefsProvider);
  }

  /**
   * Construct a new instance of {@link ReceivedCookiesInterceptor}.
   */
  public static ReceivedCookiesInterceptor newInstance() {
    return new ReceivedCookiesInterceptor();
  }
}
