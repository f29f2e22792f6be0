package unnamed

import android.app.Application

/**
 * The travelling-surveys (Gimbal) parts that the app's classes take from Dagger; GimbalSdkProvider
 * supplies each of them. Only what the app's classes call is declared.
 */
object GimbalSdk {
    /** Sets Gimbal up for the app, once the feature is on and location may be read. */
    interface AppInitializer {
        fun initialize(application: Application)
    }

    /** What the home screen keeps for Gimbal's place context. */
    interface ContextHandler

    /** What the home screen keeps for Gimbal's home-screen hooks. */
    interface HomeHandler

    /** Gimbal's saved settings. */
    interface PreferenceHandler
}
