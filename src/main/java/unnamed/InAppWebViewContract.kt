package unnamed

/**
 * What the in-app web view screen gives the web view wrapper that loads its page: an error
 * message to show, and the loading state to show while a page loads.
 */
interface InAppWebViewContract {
    fun showErrorMessage(errorMsg: String?)

    fun initObservers()

    fun onError(error: String?)

    fun showProgress(isShow: Boolean, animationTimer: Int)
}
