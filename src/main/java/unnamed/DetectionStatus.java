/*
 * Two detection outcomes: not detected, or unknown.
 */
package unnamed;

public enum DetectionStatus {
    NOT_DETECTED,
    UNKNOWN
}
