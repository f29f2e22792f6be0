/*
 * Builds redirect URLs that send a target page through a token redirect endpoint. buildRedirectUrl
 * resolves the path to a full URL, then adds the stored token, the escaped URL with a stripheaders
 * flag, an MD5 signature and a webview flag.
 */
package com.teltelin.swagbucksmobile

import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.EncryptionUtils
import timber.log.Timber
import unnamed.ApiEndpoints
import unnamed.UrlChecker

object DynamicUrlBuilder {

    var preferenceManager: AppPreferenceManager = AppPreferenceManager(SBmobileApplication.getContext())

    fun String.buildSignature(): String {
        // Hashes the receiver plus a fixed suffix with MD5, prefixed as a sig query parameter.
        return "&sig=" + EncryptionUtils.getHashMd5FromString(this + ":SIGNATURE_SALT_PLACEHOLDER")
    }

    fun String.appendStripHeaders(stripHeaders: Boolean = true): String {
        // Picks the separator from any '?' already present, so "a?x=1" becomes
        // "a?x=1&stripheaders=1" and "a" becomes "a?stripheaders=1".
        val newUrl = this + if (this.contains('?')) "&" else '?'
        return newUrl + String.format("stripheaders=%d", if (stripHeaders) 1 else 0)
    }

    fun buildRedirectUrl(
            path: String,
            internal: Boolean = true,
            stripHeaders: Boolean = true,
            redirectUrl: String = AppConstants.TOKEN_REDIRECT_URL,
            baseUrl: String? = ApiEndpoints.getBaseUrl()
    ): String {
        Timber.tag("DYNAMIC_URL").d("Path: $path")
        var pathVar = path
        val fullUrl = if (UrlChecker.isUrl(pathVar)) {
            //Full url, nothing to do
            pathVar
        } else {
            // "/offers" is appended as is, while "offers" gets a slash inserted, so both give base
            // + "/offers".
            if (pathVar.startsWith('/'))
                baseUrl + pathVar
            else
                "$baseUrl/$pathVar"
        }
        Timber.tag("DYNAMIC_URL").d("Full url: $fullUrl")
        val token = preferenceManager.getString("token")
        // The signature hashes fullUrl before stripheaders is appended, so it differs from the url
        // value.
        val redirect = redirectUrl +
                "&mc=" + token +
                "&url=" + AppUtility.escapeURIPathParam(fullUrl.appendStripHeaders(stripHeaders)) + //Append strip headers
                fullUrl.buildSignature() +
                "&appid=71&appversion=2" +
                "&webview=" + if (internal) "1" else "0"
        // The session token is masked in the log output
        Timber.tag("DYNAMIC_URL").d("Full redirect url: " + redirect.replace("&mc=$token&", "&mc=***&"))
        return redirect
    }
}
