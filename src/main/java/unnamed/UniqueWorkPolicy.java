/*
 * Enum of four constants with no fields or methods of its own.
 */
package unnamed;

public enum UniqueWorkPolicy {
    REPLACE,

    KEEP,

    UPDATE,

    CANCEL_AND_REENQUEUE
}
