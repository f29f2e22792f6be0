package unnamed

import android.content.Context
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's GimbalSdk.ContextHandler, which the home screen keeps: the application context with
 * the Gimbal surveys' repository, the preference manager and Gimbal's preference handler, which the
 * component fills in after construction.
 */
class ContextHandlerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : GimbalSdk.ContextHandler {

    @Inject
    lateinit var gimbalRepository: GimbalRepository

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    @Inject
    lateinit var preferenceHandler: GimbalSdk.PreferenceHandler
}
