package unnamed

/** Told when a log-in could not reach the server. */
interface LoginCallback {
    fun showNetworkError()
}
