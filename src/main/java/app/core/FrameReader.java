package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Http2Reader;
import okhttp3.internal.http2.Settings;
import okio.BufferedSource;

/**
 * Reads a client's HTTP/2 frames through okhttp's own Http2Reader and answers them for the
 * reading task's connection, which opens no streams itself: settings are acknowledged, pings
 * answered, streams the peer starts are refused, and pushed streams cancelled with their data
 * skipped. Error codes are the HTTP/2 code plus one, as the tasks take them.
 */
public final class FrameReader implements Closeable {
    public final Http2Reader reader;

    public FrameReader(BufferedSource source) {
        // true makes this read as the client side of the connection.
        this.reader = new Http2Reader(source, true);
    }

    /** False at the end of the stream; with requireSettings, anything but SETTINGS fails. */
    public boolean nextFrame(boolean requireSettings, Http2ReaderTask task) throws IOException {
        // A new handler is made per frame. It holds only the connection, so nothing carries over
        // between frames.
        return reader.nextFrame(requireSettings, new FrameHandler(task.handler));
    }

    @Override
    public void close() throws IOException {
        // Closing the reader closes the source it reads from.
        reader.close();
    }

    /**
     * Callbacks run on the thread that reads the frames. Settings are the only frames answered by
     * writing directly; every other answer goes through a task.
     */
    static final class FrameHandler implements Http2Reader.Handler {
        final Connection connection;

        FrameHandler(Connection connection) {
            this.connection = connection;
        }

        @Override
        public void data(boolean inFinished, int streamId, BufferedSource source, int length) throws IOException {
            // Even stream ids are the server's pushes; any other stream is unknown here.
            if (streamId != 0 && (streamId & 1) == 0) {
                Buffer buffer = new Buffer();
                // The whole payload must be available before it is copied, so a stream that ends
                // early fails here with EOFException.
                source.require(length);
                source.read(buffer.data, length);
                buffer.size = buffer.data.size();
                new StreamCleanup("push data " + streamId, connection, streamId, buffer, length, inFinished).release();
            } else {
                // The payload must still be consumed, or the next frame header would be read from
                // inside it.
                source.skip(length);
                new Http2Task("reset " + streamId, connection, streamId, 2, 2).execute();
            }
        }

        @Override
        public void headers(boolean inFinished, int streamId, int associatedStreamId, List<Header> headerBlock) {
            // Every header block is answered the same way, whatever the stream. The reset task is
            // started before the task that finishes the stream.
            new Http2Task("reset " + streamId, connection, streamId, 8, 2).execute();
            new Http2Task("push done " + streamId, connection, streamId, 0, 1).execute();
        }

        @Override
        public void rstStream(int streamId, ErrorCode errorCode) {
            new Http2Task("push reset " + streamId, connection, streamId, 0, 1).execute();
        }

        @Override
        public void settings(boolean clearPrevious, Settings settings) {
            try {
                // Applies the peer's settings and writes the ACK. If that write fails, the whole
                // connection is closed.
                connection.writer.out.applyAndAckSettings(settings);
            } catch (IOException e) {
                connection.close(2, 2, e);
            }
        }

        @Override
        public void ackSettings() {
            // This side sends no settings of its own to wait for.
        }

        @Override
        public void ping(boolean ack, int payload1, int payload2) {
            // Only a ping request is answered, with both payloads echoed as received. An ACK needs
            // no reply.
            if (!ack) {
                new Http2Task("ping", connection, payload1, payload2, 0).execute();
            }
        }

        @Override
        public void goAway(int lastGoodStreamId, ErrorCode errorCode, okio.ByteString debugData) {
            // No stream of this side can be refused by it; reading ends when the peer closes.
        }

        @Override
        public void windowUpdate(int streamId, long windowSizeIncrement) {
            // Nothing is sent that waits for window.
        }

        @Override
        public void priority(int streamId, int streamDependency, int weight, boolean exclusive) {
            // Advisory only (RFC 9113 5.3).
        }

        @Override
        public void pushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders) {
            boolean added;
            // The check and the insert happen under the connection's lock. Other code touching
            // pushedStreams must take the same lock.
            synchronized (connection) {
                added = connection.pushedStreams.add(promisedStreamId);
            }
            // A stream promised twice is a protocol error; a new one waits for its headers or data.
            if (!added) {
                new Http2Task("reset " + promisedStreamId, connection, promisedStreamId, 2, 2).execute();
            }
        }

        @Override
        public void alternateService(int streamId, String origin, okio.ByteString protocol, String host, int port, long maxAge) {
            // Only a hint for later connections (RFC 7838).
        }
    }
}
