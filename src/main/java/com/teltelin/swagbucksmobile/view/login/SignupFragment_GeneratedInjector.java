package com.teltelin.swagbucksmobile.view.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SignupFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SignupFragment_GeneratedInjector {
  /**
   * Called by Hilt_SignupFragment.inject() with the fragment itself; the component fills its injected fields.
   */
  void injectSignupFragment(SignupFragment signupFragment);
}
