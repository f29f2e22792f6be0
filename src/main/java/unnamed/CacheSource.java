/*
 * Enum of four source labels: memory cache, memory, disk and network.
 */
package unnamed;

public enum CacheSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
