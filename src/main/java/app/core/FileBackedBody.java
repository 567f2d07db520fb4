/*
 * A body whose bytes come from a file. The buffered source is opened from the file system handle
 * on first request and then cached. close shuts that source and the optional extra Closeable. Both
 * methods synchronize on the instance, so the lazy open and close cannot interleave, and after
 * close getBufferedSource throws IllegalStateException.
 */
package app.core;

import java.io.Closeable;

public final class FileBackedBody extends BodyBase {
    public boolean closed;
    public final Closeable closeable;
    public BufferHolder bufferedSource;
    public final FileSystemHandle fileSystem;
    public final FilePath path;
    public final String mimeType;

    public FileBackedBody(FilePath filePath, FileSystemHandle fileSystemHandle, String string, Closeable closeable) {
        this.path = filePath;
        this.fileSystem = fileSystemHandle;
        this.mimeType = string;
        this.closeable = closeable;
    }

    @Override // app.core.BodyBase
    public final AppUtils getContentType() {
        return null;
    }

    @Override // app.core.BodyBase
    public final synchronized BufferedByteSource getBufferedSource() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else {
            // Only the first call opens the file; later calls return the same buffered source, so
            // all callers share one read position.
            if (this.bufferedSource == null) {
                this.bufferedSource = KtUtils.buffer(this.fileSystem.source(this.path));
            }
            return this.bufferedSource;
        }
    }

    @Override // app.core.BodyBase
    public final synchronized void close() {
        this.closed = true;
        BufferHolder bufferedSource = this.bufferedSource;
        if (bufferedSource != null) {
            IoUtils.closeQuietly(bufferedSource);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            IoUtils.closeQuietly(closeable);
        }
    }
}
