package unnamed

/** Outcomes of a network request that a screen reacts to. */
interface NetworkCallback {
    fun onNoNetwork()

    fun onEmptyCallback()
}
