package com.teltelin.swagbucksmobile.view.home.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GeneralActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface GeneralActivity_GeneratedInjector {
  /**
   * Called by Hilt_GeneralActivity.inject() with the activity itself; the component fills its injected fields.
   */
  void injectGeneralActivity(GeneralActivity generalActivity);
}
