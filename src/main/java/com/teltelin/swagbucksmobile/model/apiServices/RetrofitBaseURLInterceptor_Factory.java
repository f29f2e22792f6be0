package com.teltelin.swagbucksmobile.model.apiServices;

import unnamed.Factory;
import unnamed.ScopeMetadata;
import unnamed.XS;
import unnamed.qJ1;

/**
 * {@link Factory} for {@link RetrofitBaseURLInterceptor}.
 */
@XS
@qJ1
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
