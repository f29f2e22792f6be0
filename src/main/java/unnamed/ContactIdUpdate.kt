/*
 * Immutable value holding a contact id, a stability flag and a millisecond timestamp.
 */
package unnamed

data class ContactIdUpdate(
    val contactId: String,
    val isStable: Boolean,
    val resolveDateMs: Long
)
