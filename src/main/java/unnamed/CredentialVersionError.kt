/*
 * Credential error that passes the fixed version-error type string to CredentialError.
 */
package unnamed

class CredentialVersionError : CredentialError(
    VERSION_ERROR_TYPE
) {
    companion object {
        const val VERSION_ERROR_TYPE = "androidx.credentials.TYPE_VERSION_ERROR"
    }
}
