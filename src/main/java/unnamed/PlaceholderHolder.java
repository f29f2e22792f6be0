package unnamed;

/**
 * Declares no members and has no behavior.
 */
public final class PlaceholderHolder {
}
