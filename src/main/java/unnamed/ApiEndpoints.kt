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

        /** How long the home discover offers (apm-13) kept in preferences stay fresh, in ms. */
        const val CACHE_REFRESH_INTERVAL = 30 * 60 * 1000L

        /** How long the Swago data (apm-111) kept in preferences stays fresh, in ms. */
        const val SWAGO_REFRESH_INTERVAL = 30 * 60 * 1000L
    }
}
