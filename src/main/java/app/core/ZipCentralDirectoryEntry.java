package app.core;

import java.util.ArrayList;

import okio.Path;

/**
 * One entry of a zip's central directory (okio's ZipEntry): a is its path from the archive root,
 * h the offset of its local header. Directories list the paths of their children.
 */
public final class ZipCentralDirectoryEntry {
    public final Path a;
    public final boolean isDirectory;
    public final String comment;
    public final long crc;
    public final long compressedSize;
    public final long size;
    public final int compressionMethod;
    public final long h;
    /**
     * Starts empty for files and directories alike; ZipCentralDirectoryReader.a fills it after
     * construction.
     */
    public final ArrayList<Path> children = new ArrayList<>();

    public ZipCentralDirectoryEntry(Path canonicalPath, boolean isDirectory, String comment, long crc, long compressedSize, long size, int compressionMethod, long offset) {
        this.a = canonicalPath;
        this.isDirectory = isDirectory;
        this.comment = comment;
        this.crc = crc;
        this.compressedSize = compressedSize;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.h = offset;
    }

    // A directory that has no entry of its own in the archive.
    public ZipCentralDirectoryEntry(Path canonicalPath) {
        // -1 marks each number such a directory lacks: it has no crc, sizes, compression method or
        // header offset in the archive.
        this(canonicalPath, true, "", -1L, -1L, -1L, -1, -1L);
    }
}
