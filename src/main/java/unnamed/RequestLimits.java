/*
 * Shared constants: an item cap of 100 and a default timeout of 30 seconds.
 */
package unnamed;

public final class RequestLimits {

    public static final int MAX_ITEMS = 100;

    public static final int DEFAULT_TIMEOUT_SECONDS = 30;
}
