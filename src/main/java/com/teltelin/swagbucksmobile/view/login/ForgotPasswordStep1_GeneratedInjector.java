package com.teltelin.swagbucksmobile.view.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ForgotPasswordStep1.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ForgotPasswordStep1_GeneratedInjector {
  /**
   * Called by Hilt_ForgotPasswordStep1.inject() with the fragment itself; the component fills its injected fields.
   */
  void injectForgotPasswordStep1(ForgotPasswordStep1 forgotPasswordStep2);
}
