package app.core;

import java.io.IOException;
import java.net.Socket;
import java.util.LinkedHashSet;
import java.util.Set;
import okio.Okio;

/**
 * An HTTP/2 connection (okhttp's Http2Connection) as its tasks use it: frames go out through
 * writer, pushedStreams holds the server-pushed streams not yet refused, and close ends it.
 */
public final class Connection {
    public final Socket socket;
    public final FrameWriter writer;
    /**
     * Changed under this object's lock, as close does it; LinkedHashSet does no locking of its
     * own.
     */
    public final Set<Integer> pushedStreams = new LinkedHashSet<>();
    public boolean closed;

    public Connection(Socket socket) throws IOException {
        this.socket = socket;
        this.writer = new FrameWriter(Okio.buffer(Okio.sink(socket)));
    }

    /**
     * Sends GOAWAY with connectionCode and closes the socket; later calls do nothing. streamCode
     * is what open streams fail with: this connection opens none, and pushed ones are dropped.
     */
    public void close(int connectionCode, int streamCode, IOException cause) {
        // Only the flag check and set are locked, so among concurrent calls exactly one sends
        // GOAWAY and closes.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            pushedStreams.clear();
        }
        try {
            // Written before the writer and socket close, since GOAWAY needs the open sink.
            writer.goAway(connectionCode);
        } catch (IOException ignored) {
            // The peer may be gone already; the socket is closed all the same.
        }
        // The writer closes before the socket, so its buffered frames are flushed first.
        Util.closeQuietly(writer);
        Util.closeQuietly(socket);
    }
}
