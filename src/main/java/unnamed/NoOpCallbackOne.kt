package unnamed

/** No-op callback. */
internal val NoOpCallbackOne: () -> Unit = {}
