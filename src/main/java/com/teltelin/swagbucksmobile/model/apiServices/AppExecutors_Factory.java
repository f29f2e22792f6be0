package com.teltelin.swagbucksmobile.model.apiServices;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link Factory} for {@link AppExecutors}.
 */
@DaggerGenerated
@QualifierMetadata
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
