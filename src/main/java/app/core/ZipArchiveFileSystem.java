package app.core;

import java.util.Map;

import okio.FileSystem;
import okio.Path;

/**
 * A zip file seen as a read-only file system (okio's ZipFileSystem): its entries by path, read
 * from the zip file in the file system that holds it.
 */
public final class ZipArchiveFileSystem {
    public final Path zipPath;
    public final FileSystem fileSystem;
    public final Map<Path, ZipCentralDirectoryEntry> entries;

    /**
     * entries is keyed as ZipCentralDirectoryReader.a builds it: absolute paths from "/", with an
     * entry for every parent directory.
     */
    public ZipArchiveFileSystem(Path zipPath, FileSystem fileSystem, Map<Path, ZipCentralDirectoryEntry> entries) {
        this.zipPath = zipPath;
        this.fileSystem = fileSystem;
        this.entries = entries;
    }
}
