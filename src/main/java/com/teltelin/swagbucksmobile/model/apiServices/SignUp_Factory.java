package com.teltelin.swagbucksmobile.model.apiServices;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * {@link Factory} for {@link SignUp}.
 */
@DaggerGenerated
@QualifierMetadata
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
