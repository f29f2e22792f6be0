package unnamed

import android.app.Application

/** The travelling surveys' start hooks, which AppInitializerImpl runs. */
object GimbalSetup {
    /** Gives Gimbal the app's API key and options. */
    interface Initializer {
        fun initialize(application: Application, apiKey: String, options: Map<String, String>)
    }
}

object StartupHooks {
    /** Starts Gimbal's place monitoring. */
    interface MonitoringStarter {
        fun startMonitoring()
    }
}
