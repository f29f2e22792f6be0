package unnamed;

import com.teltelin.swagbucksmobile.blinksdk.ReceiptScanActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ReceiptScanActivity.class)
@GeneratedEntryPoint
public interface ReceiptScanActivityInjector {
  void injectReceiptScanActivity(ReceiptScanActivity receiptScanActivity);
}
