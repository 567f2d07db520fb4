/*
 * A deferred HTTP/2 connection action whose branch is chosen by kind. Kind 0 writes a ping, kind 1
 * removes a stream id from the connection's pushed-stream set, and any other value resets the
 * stream with the stored error code. A write failure closes the whole connection with the caught
 * IOException, and each branch returns -1L.
 */
package app.core;

import java.io.IOException;

public final class Http2Task extends IoTask {
    // Selects which operation this task performs when executed.
    public final int kind;

    public final int streamId;
    public final int errorCode;
    public final Connection connection;

    public Http2Task(String name, Connection connection, int streamId, int errorCode, int kind) {
        super(name, true);
        this.kind = kind;

        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public long execute() {
        // kind is final, so a task always runs the same branch.
        switch (this.kind) {
            case 0: {
                int streamId = this.streamId;
                int errorCode = this.errorCode;
                Connection connection = this.connection;
                try {
                    // In this branch the streamId and errorCode fields are passed as writePing's
                    // integer arguments, with true between them.
                    connection.writer.writePing(streamId, true, errorCode);
                } catch (IOException e) {
                    connection.close(2, 2, e);
                }
                return -1L;
            }

            case 1: {
                // The removal holds the connection's monitor, so it is serialized with any other
                // code that locks the same connection.
                synchronized (this.connection) {
                    this.connection.pushedStreams.remove(this.streamId);
                }
                return -1L;
            }

            default: {
                Connection connection = this.connection;
                try {
                    int streamId = this.streamId;
                    int statusCode = this.errorCode;
                    // errorCode is sent as the reset's status for streamId.
                    connection.writer.resetStream(streamId, statusCode);
                } catch (IOException e) {
                    connection.close(2, 2, e);
                }
                return -1L;
            }
        }
    }
}
