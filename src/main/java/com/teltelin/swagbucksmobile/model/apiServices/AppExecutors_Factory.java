package com.teltelin.swagbucksmobile.model.apiServices;

import unnamed.Factory;
import unnamed.ScopeMetadata;
import unnamed.XS;
import unnamed.qJ1;

/**
 * {@link Factory} for {@link AppExecutors}.
 */
@XS
@qJ1
@ScopeMetadata("javax.inject.Singleton")
public final class AppExecutors_Factory implements Factory<AppExecutors> {

  /**
   * Each call builds a new AppExecutors; this factory caches nothing, so any sharing of one
   * instance must happen outside it.
   */
  @Override
  public AppExecutors get() {
    return newInstance();
  }

  /**
   * Create a {@link Factory} for {@link AppExecutors}.
   */
  public static AppExecutors_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Construct a new instance of {@link AppExecutors}.
   */
  public static AppExecutors newInstance() {
    return new AppExecutors();
  }

  /**
   * Inner class to hold a singleton instance of {@link AppExecutors_Factory}.
   */
  public static final class InstanceHolder {
    /**
     * Created once when the holder class is first used; class initialisation makes this
     * thread-safe without locking.
     */
    public static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

    public static AppExecutors_Factory getInstance() {
      return INSTANCE;
    }
  }
}
