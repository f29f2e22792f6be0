package com.teltelin.swagbucksmobile.view.home.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NotificationsSettingsActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface NotificationsSettingsActivity_GeneratedInjector {
  /**
   * Called by Hilt_NotificationsSettingsActivity.inject() with the activity itself; the component fills its injected fields.
   */
  void injectNotificationsSettingsActivity(NotificationsSettingsActivity notificationsSettingsActivity);
}
