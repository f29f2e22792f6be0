/*
 * Describes a credential by type string, raw id bytes and transport names.
 */
package unnamed

@RestrictTo(RestrictTo.Scope.LIBRARY)
data class PublicKeyCredentialDescriptor(
    val type: String,
    val id: ByteArray,
    val transports: List<String>
)
