/*
 * Allocation policy with two checks: whether a shared directory holds fewer than 800 entries, and
 * whether both target dimensions exceed 100 pixels. The entry count is cached in FileCountCache's
 * static fields under FileCountCache.lock, so the directory is listed again only when the throttle
 * allows.
 */
package app.core;

import android.os.SystemClock;

public final class CacheSizePolicy implements AllocationPolicy {
    /**
     * The same bound that isLargeEnough requires both dimensions to exceed; a dimension of exactly
     * 100 fails.
     */
    private static final int MIN_SIZE_DIMENSION = 100;

    @Override
    public final boolean isUnderFileLimit() {
        boolean underLimit;
        synchronized (FileCountCache.lock) {
            int i = FileCountCache.checkCount;
            // Because of the post-increment, the call that sees i = 30 (the 31st since the last
            // listing) lists the directory again.
            FileCountCache.checkCount = i + 1;
            // Re-list the directory at most every 30 calls or every 30 seconds
            if (i >= 30 || SystemClock.uptimeMillis() > FileCountCache.lastCheckTime + 30000) {
                FileCountCache.checkCount = 0;
                FileCountCache.lastCheckTime = SystemClock.uptimeMillis();
                String[] list = FileCountCache.directory.list();
                // File.list returns null for a missing or unreadable directory; that counts as
                // zero entries, so the check reports under the limit.
                if (list == null) {
                    list = new String[0];
                }
                FileCountCache.underLimit = list.length < 800;
            }
            underLimit = FileCountCache.underLimit;
        }
        return underLimit;
    }

    @Override
    public final boolean isLargeEnough(TargetSize targetSize) {
        int i;
        int j;
        // A dimension that is not a PixelDimension counts as Integer.MAX_VALUE and passes, so 120
        // by 80 fails while 120 by an unresolved height passes.
        LazyFactory lazyFactory = targetSize.width;
        if (lazyFactory instanceof PixelDimension) {
            i = ((PixelDimension) lazyFactory).pixels;
        } else {
            i = Integer.MAX_VALUE;
        }
        if (i > 100) {
            LazyFactory lazyFactory2 = targetSize.height;
            if (lazyFactory2 instanceof PixelDimension) {
                j = ((PixelDimension) lazyFactory2).pixels;
            } else {
                j = Integer.MAX_VALUE;
            }
            if (j > 100) {
                return true;
            }
        }
        return false;
    }
}
