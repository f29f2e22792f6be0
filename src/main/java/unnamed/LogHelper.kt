package unnamed

import timber.log.Timber

/**
 * The app's debug log.
 */
object LogHelper {
    @JvmStatic
    fun debug(message: String) {
        Timber.d(message)
    }
}
