/*
 * Produces the MD5 digest of a string's bytes as a 32-character lowercase hex string, or an empty
 * string if hashing throws.
 */
package com.teltelin.swagbucksmobile.utils

import java.math.BigInteger
import java.security.MessageDigest
import timber.log.Timber

/**
 * Hashing utility
 */

object EncryptionUtils {
    /**
     * create MD5 hash from string
     */
    @JvmStatic
    fun getHashMd5FromString(h: String): String {
        Timber.tag("Utility").i("createHashFromString()")
        return try {
            val md5Digest = MessageDigest.getInstance("MD5")
            md5Digest.reset()
            md5Digest.update(h.toByteArray())
            var hashString = BigInteger(1, md5Digest.digest()).toString(16)
            // `toString(16)` drops leading zeros. For example, a digest starting with byte 0x0a
            // gives 31 characters and gains one "0".
            while (hashString.length < 32) {
                hashString = "0$hashString"
            }
            hashString
        } catch (exc: Exception) {
            Timber.tag("Utility").d("Creating Hash String failed - %s", exc.message)
            ""
        }
    }
}
