/*
 * Forwards messages to Timber, at debug level or as warnings.
 */
package unnamed

import timber.log.Timber

/**
 * The app's debug log.
 */
object AppLogger {

    fun log(message: String) {
        Timber.d(message)
    }

    fun warn(message: String) {
        Timber.w(message)
    }
}
