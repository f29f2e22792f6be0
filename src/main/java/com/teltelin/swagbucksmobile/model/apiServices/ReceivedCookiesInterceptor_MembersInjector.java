/*
 * Fills the mPrefs field of a ReceivedCookiesInterceptor that is already built, using a provider
 * of AppPreferenceManager. injectMembers pulls a value from the provider on every call and hands
 * it to the static injectMPrefs. The interceptor's factory also calls injectMPrefs directly with
 * its own provider value.
 */
package com.teltelin.swagbucksmobile.model.apiServices;

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager;

import javax.inject.Provider;

import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link MembersInjector} implementation for {@link ReceivedCookiesInterceptor}.
 */
@DaggerGenerated
@QualifierMetadata
public final class ReceivedCookiesInterceptor_MembersInjector implements
    MembersInjector<ReceivedCookiesInterceptor> {
  private final Provider<AppPreferenceManager> mPrefsProvider;

  @Override
  public void injectMembers(ReceivedCookiesInterceptor instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public ReceivedCookiesInterceptor_MembersInjector(Provider<AppPreferenceManager> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  /**
   * Create a {@link MembersInjector} for {@link ReceivedCookiesInterceptor}.
   */
  public static MembersInjector<ReceivedCookiesInterceptor> create(
      Provider<AppPreferenceManager> mPrefsProvider) {
    return new ReceivedCookiesInterceptor_MembersInjector(mPrefsProvider);
  }

  /**
   * Inject {@link ReceivedCookiesInterceptor#mPrefs} field.
   */
  @InjectedFieldSignature("com.teltelin.swagbucksmobile.model.apiServices.ReceivedCookiesInterceptor.mPrefs")
  public static void injectMPrefs(ReceivedCookiesInterceptor instance,
      AppPreferenceManager mPrefs) {
    // This is a plain field write with no null check, and it overwrites any earlier value, so
    // calling it twice keeps the last manager. The field must be visible from this package for the
    // assignment to compile.
    instance.mPrefs = mPrefs;
  }
}
