package unnamed

import android.webkit.URLUtil

/**
 * Tells a full URL from a path on the app's server.
 */
object UrlChecker {
    /** True for a full http(s) URL, which DynamicUrlBuilder takes as is. */
    fun isUrl(path: String): Boolean = URLUtil.isNetworkUrl(path)
}
