package unnamed

import android.app.Application
import com.teltelin.swagbucksmobile.R
import javax.inject.Inject

/**
 * The app's GimbalSdk.AppInitializer: runs the start hooks, GimbalInitializer (the app's API key,
 * which must be set before SBmobileApplication starts Gimbal) and PlaceMonitoringStarter.
 */
class AppInitializerImpl @Inject constructor() : GimbalSdk.AppInitializer {
    private val initializer: GimbalSetup.Initializer = GimbalInitializer()
    private val monitoringStarter: StartupHooks.MonitoringStarter = PlaceMonitoringStarter()

    override fun initialize(application: Application) {
        initializer.initialize(application, application.getString(R.string.gimbal_api_key), emptyMap())
        monitoringStarter.startMonitoring()
    }
}
