package com.teltelin.swagbucksmobile.view.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ForgotPasswordStep2.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ForgotPasswordStep2_GeneratedInjector {
  /**
   * Called by Hilt_ForgotPasswordStep2.inject() with the fragment itself; the component fills its injected fields.
   */
  void injectForgotPasswordStep2(ForgotPasswordStep2 forgotPasswordStep2);
}
