/*
 * Splits a URL's query string into a key-value map once, at construction, and looks up values by
 * key.
 */
package com.teltelin.swagbucksmobile.utils

class DeeplinkURL(url: String) {
    private var params: String
    private var url: String
    private var paramMap: Map<String, String>


    fun getParam(key: String): String? {
        return paramMap[key]
    }

    init {
        this.url = url
        // Only the text between the first and second "?" is parsed, and a URL without "?" throws
        // here.
        params = url.split('?').get(1)
        paramMap =
            params.split('&').associate {
                // Each pair needs "=". Duplicate keys keep the last value, so "a=1&a=2" gives a=2.
                it.split("=").get(0) to it.split("=").get(1)
            }
    }

    override fun toString(): String {
        return url
    }
}
