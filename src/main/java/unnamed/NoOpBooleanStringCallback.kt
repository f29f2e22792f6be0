package unnamed

/** No-op callback taking a flag and an optional string. */
internal val NoOpBooleanStringCallback: (Boolean, String?) -> Unit = { _, _ -> }
