package com.teltelin.swagbucksmobile.view.home.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReceiptScanTutorialActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ReceiptScanTutorialActivity_GeneratedInjector {
  /**
   * Called by Hilt_ReceiptScanTutorialActivity.inject() with the activity itself; the component fills its injected fields.
   */
  void injectReceiptScanTutorialActivity(ReceiptScanTutorialActivity receiptScanTutorialActivity);
}
