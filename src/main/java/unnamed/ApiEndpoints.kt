package unnamed

/**
 * Where the app's server is.
 */
class ApiEndpoints {
    companion object {
        /**
         * The system property that sets the server's address (scheme, host and port), so a run can
         * talk to a server on this machine: -Dapp.baseUrl=http://127.0.0.1:8080
         */
        const val BASE_URL_PROPERTY = "app.baseUrl"

        private const val DEFAULT_BASE_URL = "https://www.survey-rewards.example"

        /**
         * The server's origin without a trailing "/": callers append paths that start with "/".
         * Retrofit takes it as is, since an origin's path is "/".
         */
        fun getBaseUrl(): String {
            val url = System.getProperty(BASE_URL_PROPERTY)
            return if (url.isNullOrEmpty()) DEFAULT_BASE_URL else url.trimEnd('/')
        }

        /** The site's answer (surveys) page, which the answer tab's web view opens: "/answer". */
        fun answerUrl(): String = getBaseUrl() + "/answer"

        /**
         * How long a stored daily poll is served before DailyPollRepository asks again: one hour,
         * the interval its comment works through.
         */
        const val POLL_REFRESH_INTERVAL_MS = 60 * 60 * 1000L

        /** How long VideoRepository serves the stored channel list before refetching it: a day. */
        const val CHANNEL_CACHE_TIME = 24 * 60 * 60 * 1000L

        /** How long VideoRepository serves a channel's stored videos before refetching them: an hour. */
        const val VIDEO_CACHE_TIME = 60 * 60 * 1000L

        /** How old (ms) the cached user status may be when the user asks for a refresh: 1 minute. */
        fun refreshInterval(): Long = 60_000L

        /** How old (ms) the cached user status may be otherwise: 15 minutes. */
        fun defaultInterval(): Long = 15 * 60_000L

        /** How long the home discover offers (apm-13) kept in preferences stay fresh, in ms. */
        const val CACHE_REFRESH_INTERVAL = 30 * 60 * 1000L

        /** How long the Swago data (apm-111) kept in preferences stays fresh, in ms. */
        const val SWAGO_REFRESH_INTERVAL = 30 * 60 * 1000L

        /**
         * The site's store search page, which SearchInputActivity opens with the query (`?q=`); the
         * path is a guess beside the site's `/shop` pages, nothing in the code names it.
         */
        fun searchBaseUrl(): String = getBaseUrl() + "/shop/search"

        /** The countries (two-letter codes, as the account's `country_code`) where magic receipts run: the US and Canada. */
        fun getSupportedCountries(): List<String> = listOf("US", "CA")

        /** The site's in-store (magic receipts) page, the `/shop/in-store` that the app's links route. */
        fun inStoreUrl(): String = getBaseUrl() + "/shop/in-store"

        /**
         * The profile survey the onboarding list's "complete your profile" task opens, for the
         * member's country (Australia, Canada, Ireland, the UK, elsewhere); each is formatted with
         * the member's id.
         */
        fun australiaSurveyUrl(): String = getBaseUrl() + "/profile-survey/au?member=%s"
        fun canadaSurveyUrl(): String = getBaseUrl() + "/profile-survey/ca?member=%s"
        fun irelandSurveyUrl(): String = getBaseUrl() + "/profile-survey/ie?member=%s"
        fun ukSurveyUrl(): String = getBaseUrl() + "/profile-survey/uk?member=%s"
        fun defaultSurveyUrl(): String = getBaseUrl() + "/profile-survey?member=%s"

        /** The picture of a member-recognition level, formatted with the level's id. */
        fun levelIconUrl(): String = getBaseUrl() + "/images/member-levels/%s.png"

        /** How long (ms) a web session lasts without use before the in-store page reloads: 3 minutes, OLD's session timeout. */
        const val SESSION_TIMEOUT = 180_000L

        /** How long the all-stores list (apm-19) kept in a file stays fresh, in ms: 30 minutes, as the other offer lists. */
        const val CACHE_TIME_LIMIT = 30 * 60 * 1000L

        /** How long the shop's top deals kept in preferences stay fresh, in ms: the 30 minutes of its name. */
        const val DELAY_30_CACHE_TIME = 30 * 60 * 1000L
    }
}
