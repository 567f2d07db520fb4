/*
 * Builds switch lookup tables in its static block and publishes one of them. The published array
 * is indexed by ImageView.ScaleType ordinal: FIT_START, FIT_CENTER, FIT_END and CENTER_INSIDE map
 * to 1 through 4, and every other scale type to 0. For example, CENTER_CROP reads 0 and falls to a
 * switch's default branch.
 */
package app.core;

import android.widget.ImageView;

public abstract class ScaleTypeMappings {
    // holds the ImageView scale type lookup table
    public static final int[] $SwitchMap$app$core$ImageDataSource;

    static {
        int[] dataSourceMap = new int[ImageDataSource.values().length];
        try {
            dataSourceMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ImageDataSource source = ImageDataSource.MEMORY_CACHE;
            dataSourceMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ImageDataSource source = ImageDataSource.MEMORY_CACHE;
            dataSourceMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dataSourceMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Sized from values().length, so every ScaleType ordinal is a valid index.
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        // Each entry has its own NoSuchFieldError guard, so a constant missing at run time only
        // leaves its slot 0 and does not fail class loading.
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$ImageDataSource = scaleTypeMap;
        int[] scaleMap = new int[ImageScale.values().length];
        try {
            scaleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
