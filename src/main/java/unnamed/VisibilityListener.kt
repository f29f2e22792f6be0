package unnamed

/**
 * Told when a view it watches shows or hides (the log-in screen's).
 */
interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
