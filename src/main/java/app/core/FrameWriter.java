package app.core;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;
import okio.BufferedSink;

/**
 * Writes a client's HTTP/2 frames through okhttp's own Http2Writer. Error codes come as the
 * callers pass them: the HTTP/2 code plus one (1 NO_ERROR, 2 PROTOCOL_ERROR, 9 CANCEL).
 */
public final class FrameWriter implements Closeable {
    public final Http2Writer out;

    public FrameWriter(BufferedSink sink) {
        this.out = new Http2Writer(sink, true);
    }

    public void writePing(int payload1, boolean ack, int payload2) throws IOException {
        // Argument order differs: callers give the payload first, while Http2Writer takes the ack
        // flag first.
        out.ping(ack, payload1, payload2);
    }

    public void resetStream(int streamId, int errorCode) throws IOException {
        // The code minus one indexes ErrorCode by position, which matches the HTTP/2 code. For
        // example, 9 gives index 8, CANCEL. A code of 0, or one past the enum's size, throws
        // ArrayIndexOutOfBoundsException.
        out.rstStream(streamId, ErrorCode.values()[errorCode - 1]);
    }

    /** GOAWAY naming stream 0 as the last one processed: this side takes no streams from the peer. */
    public void goAway(int errorCode) throws IOException {
        // No debug data is sent.
        out.goAway(0, ErrorCode.values()[errorCode - 1], new byte[0]);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }
}
