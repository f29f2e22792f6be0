package unnamed

/** No-op callback. */
internal val NoOpCallbackTwo: () -> Unit = {}
