package com.teltelin.swagbucksmobile.model.apiServices;

import unnamed.Factory;
import unnamed.ScopeMetadata;
import unnamed.XS;
import unnamed.qJ1;

/**
 * {@link Factory} for {@link SignUp}.
 */
@XS
@qJ1
@ScopeMetadata
public final class SignUp_Factory implements Factory<SignUp> {
  @Override
  public SignUp get() {
    // A new SignUp on each call; nothing is cached here.
    return newInstance();
  }

  /**
   * Create a {@link Factory} for {@link SignUp}.
   */
  public static SignUp_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Construct a new instance of {@link SignUp}.
   */
  public static SignUp newInstance() {
    return new SignUp();
  }

  /**
   * Inner class to hold a singleton instance of {@link SignUp_Factory}.
   */
  public static final class InstanceHolder {
    /**
     * One shared factory, created lazily and thread-safely by class initialisation.
     */
    public static final SignUp_Factory INSTANCE = new SignUp_Factory();

    public static SignUp_Factory getInstance() {
      return INSTANCE;
    }
  }
}
