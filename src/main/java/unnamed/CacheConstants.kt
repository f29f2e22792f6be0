package unnamed

/**
 * How long cached server data stays fresh, in milliseconds.
 */
object CacheConstants {

    /** The home in-store offers (apm-80) kept in preferences. */
    const val OFFER_CACHE_DURATION = 30 * 60 * 1000L
}
