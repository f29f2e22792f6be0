package unnamed

/** No-op callback. */
internal val NoOpCallbackThree: () -> Unit = {}
