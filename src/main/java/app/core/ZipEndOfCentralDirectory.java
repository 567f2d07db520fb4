package app.core;

/**
 * A zip's end of central directory record: how many entries there are, where the central
 * directory starts and how long the archive comment is.
 */
public final class ZipEndOfCentralDirectory {
    public final long a;
    public final long b;
    public final int c;

    /**
     * Count and offset are longs so zip64 archives, past 65535 entries or 4 GiB, still fit.
     */
    public ZipEndOfCentralDirectory(long entryCount, long centralDirectoryOffset, int commentByteCount) {
        this.a = entryCount;
        this.b = centralDirectoryOffset;
        this.c = commentByteCount;
    }
}
