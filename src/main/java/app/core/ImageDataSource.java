package app.core;

/**
 * Where a loaded image came from (coil's DataSource).
 */
public enum ImageDataSource {
    /**
     * MEMORY_CACHE is the loader's memory cache, while MEMORY is data that was already in memory.
     */
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
