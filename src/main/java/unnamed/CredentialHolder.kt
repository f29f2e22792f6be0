package unnamed

/**
 * Holds a [JP] credential.
 *
 * @param credential the [JP] to be wrapped by this class
 */
internal class CredentialHolder(val credential: JP) {

}
