package com.teltelin.swagbucksmobile.view.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoginActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface LoginActivity_GeneratedInjector {
  /**
   * Called by Hilt_LoginActivity.inject() with the activity itself; the component fills its injected fields.
   */
  void injectLoginActivity(LoginActivity loginActivity);
}
