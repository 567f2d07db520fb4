package app.core;

import java.io.File;

/**
 * This process's open-file count as CacheSizePolicy last read it from the descriptor directory;
 * checkCount starts at the limit so the first call lists it.
 */
public final class FileCountCache {
    public static final Object lock = new Object();
    /**
     * Each entry here is one descriptor this process has open, so listing it gives the count.
     */
    public static final File directory = new File("/proc/self/fd");
    public static int checkCount = 30;
    public static long lastCheckTime;
    public static boolean underLimit = true;

    private FileCountCache() {
    }
}
