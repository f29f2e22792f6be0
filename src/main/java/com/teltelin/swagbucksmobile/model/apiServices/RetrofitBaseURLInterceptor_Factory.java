package com.teltelin.swagbucksmobile.model.apiServices;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link Factory} for {@link RetrofitBaseURLInterceptor}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitBaseURLInterceptor_Factory
    implements Factory<RetrofitBaseURLInterceptor> {
  @Override
  public RetrofitBaseURLInterceptor get() {
    // Returns a new interceptor on every call; the factory itself holds no state.
    return newInstance();
  }

  /**
   * Create a {@link Factory} for {@link RetrofitBaseURLInterceptor}.
   */
  public static RetrofitBaseURLInterceptor_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Construct a new instance of {@link RetrofitBaseURLInterceptor}.
   */
  public static RetrofitBaseURLInterceptor newInstance() {
    return new RetrofitBaseURLInterceptor();
  }

  /**
   * Inner class to hold a singleton instance of {@link RetrofitBaseURLInterceptor_Factory}.
   */
  public static final class InstanceHolder {
    /**
     * Built once when the holder class is first touched; class initialisation makes this
     * thread-safe without locking.
     */
    public static final RetrofitBaseURLInterceptor_Factory INSTANCE = new RetrofitBaseURLInterceptor_Factory();

    public static RetrofitBaseURLInterceptor_Factory getInstance() {
      return INSTANCE;
    }
  }
}
