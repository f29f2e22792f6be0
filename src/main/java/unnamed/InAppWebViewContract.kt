package unnamed

/**
 * The in-app web screen as InAppWebViewWrapper reports to it.
 */
interface InAppWebViewContract {
    /** A page failed to load. */
    fun showErrorMessage(errorMsg: String?)
}
