/*
 * Holds one shared instance and a static, writable ImageDiskCache reference.
 */
package app.core;

public final class ImageCacheHolder {
    public static final ImageCacheHolder INSTANCE = new ImageCacheHolder();
    private static final String DIRECTORY = "image_cache";
    public static ImageDiskCache imageCache;

}
