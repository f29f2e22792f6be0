package com.teltelin.swagbucksmobile.model.repository;

import unnamed.Factory;
import unnamed.ScopeMetadata;
import unnamed.XS;
import unnamed.qJ1;

@XS
@qJ1
@ScopeMetadata
public final class TrafficTokenRepository_Factory implements Factory<TrafficTokenRepository> {
  /**
   * Holds one shared factory, which is built when this holder class is first used.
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
    // create() always returns that same factory, while get() still builds a new repository on
    // every call.
    return InstanceHolder.getFactory();
  }

  /** Proxies the constructor of {@link TrafficTokenRepository}. */
  public static TrafficTokenRepository newInstance() {
    return new TrafficTokenRepository();
  }
}
