/*
 * Entry point in the activity component, through which a ScanResultsActivity instance has its
 * injected fields filled.
 */
package unnamed;

import com.teltelin.swagbucksmobile.view.home.shop.ScanResultsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ScanResultsActivity.class)
@GeneratedEntryPoint
public interface ScanResultsActivityInjector {
  /**
   * The activity component implements this method.
   */
  void injectScanResultsActivity(ScanResultsActivity instance);
}
