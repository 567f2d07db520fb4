/*
 * Presents a SeekableStream as a MediaDataSource for media playback. It keeps its own read
 * position so that sequential reads skip seeking, and sets that position to -1 after any failure
 * so the next read seeks again.
 */
package app.core;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource {
    public final SeekableStream source;
    public long position;

    public StreamMediaDataSource(SeekableStream source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        // -1 tells MediaDataSource that the total size is unknown.
        return -1L;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int length) {
        if (length == 0) return 0;
        if (position < 0) return -1;
        try {
            if (this.position != position) {
                // Seek.
                if (this.position >= 0 && position >= this.position + this.source.stream.available()) {
                    return -1; // EOF.
                }
                this.source.seek(position);
                this.position = position;
            }
            // Caps the read at what the stream reports as available; for example, asking for 4096
            // with 1000 available reads at most 1000.
            int maxFill = length > this.source.stream.available() ? this.source.stream.available() : length;
            int bytesRead = this.source.read(buffer, offset, maxFill);
            if (bytesRead >= 0) {
                this.position += bytesRead;
                return bytesRead;
            }
        } catch (IOException ignored) {
        }
        // Reached on an IOException or a negative read count. Setting -1 means no later request
        // equals the stored position, because negative requests return early, so the next read
        // always seeks.
        this.position = -1;
        return -1;
    }
}
