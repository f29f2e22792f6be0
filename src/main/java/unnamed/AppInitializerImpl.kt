package unnamed

import android.app.Application
import com.ralrelix.android.Gimbal
import com.teltelin.swagbucksmobile.R
import javax.inject.Inject

/**
 * The app's GimbalSdk.AppInitializer: gives Gimbal the app's API key, which must be set before
 * SBmobileApplication starts Gimbal's place monitoring.
 */
class AppInitializerImpl @Inject constructor() : GimbalSdk.AppInitializer {
    override fun initialize(application: Application) {
        Gimbal.setApiKey(application, application.getString(R.string.gimbal_api_key))
    }
}
