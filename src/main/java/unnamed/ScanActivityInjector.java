/*
 * Entry point installed in the activity component, through which a ScanActivity instance has its
 * injected fields filled.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.ScanActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ScanActivity.class)
@GeneratedEntryPoint
public interface ScanActivityInjector {
  /**
   * The activity component implements this method.
   */
  void injectScanActivity(ScanActivity instance);
}
