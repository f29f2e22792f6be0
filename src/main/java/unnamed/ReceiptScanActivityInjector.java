package unnamed;

import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ReceiptScanActivity.class)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ReceiptScanActivityInjector {
  /**
   * Hilt's entry point for ReceiptScanActivity: the component fills the injected fields of the instance.
   */
  void injectReceiptScanActivity(ReceiptScanActivity receiptScanActivity);
}
