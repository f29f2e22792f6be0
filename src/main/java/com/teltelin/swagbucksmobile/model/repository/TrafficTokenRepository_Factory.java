/*
 * Makes TrafficTokenRepository objects for Dagger. The repository takes no dependencies, so one
 * shared factory instance serves every caller.
 */
package com.teltelin.swagbucksmobile.model.repository;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TrafficTokenRepository_Factory implements Factory<TrafficTokenRepository> {
  /**
   * The holder class delays creating the shared factory until create first touches it, and Java
   * class initialization makes that lazy setup thread-safe.
   */
  public static final class InstanceHolder {
    public static final TrafficTokenRepository_Factory factory = new TrafficTokenRepository_Factory();

    public static TrafficTokenRepository_Factory getFactory() {
      return factory;
    }
  }

  @Override
  public TrafficTokenRepository get() {
    return newInstance();
  }

  public static TrafficTokenRepository_Factory create() {
    return InstanceHolder.getFactory();
  }

  /** Proxies the constructor of {@link TrafficTokenRepository}. */
  public static TrafficTokenRepository newInstance() {
    // Still returns a new repository on every call, because only the factory is shared.
    return new TrafficTokenRepository();
  }
}
