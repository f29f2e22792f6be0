/*
 * Injectable startup hook whose startMonitoring starts monitoring on the PlaceManager singleton;
 * it keeps no state of its own.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.ralrelix.android.PlaceManager;

import javax.inject.Inject;

@StabilityInferred(parameters = 1)
public final class PlaceMonitoringStarter implements StartupHooks.MonitoringStarter {
  public static final int $stable = 0;

  @Inject
  public PlaceMonitoringStarter() {
  }

  @Override
  public void startMonitoring() {
    PlaceManager.getInstance().startMonitoring();
  }
}
