package app.core;

/**
 * The image loader's disk cache, as ImageCacheHolder keeps its one instance (in image_cache).
 */
public interface ImageDiskCache {
}
