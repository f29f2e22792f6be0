package unnamed

import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import javax.inject.Inject

/** The app's GimbalSdk.PreferenceHandler: Gimbal's settings kept in the app's preference manager. */
class PreferenceHandlerImpl @Inject constructor() : GimbalSdk.PreferenceHandler {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager
}
