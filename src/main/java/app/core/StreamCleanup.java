package app.core;

import java.io.IOException;

/** Skips the bytes received for a pushed stream, resets that stream and drops it from the pushed set. */
public final class StreamCleanup extends IoTask {
  public final Connection connection;
  public final int streamId;
  public final Buffer sink;
  public final int delta;

  public StreamCleanup(
      String name, Connection connection, int streamId, Buffer source, int byteCount, boolean inFinished) {
    super(name, true);
    this.connection = connection;
    this.streamId = streamId;
    this.sink = source;
    this.delta = byteCount;
  }

  /**
   * Always returns -1 so the task is not rescheduled, and I/O errors are swallowed.
   */
  @Override
  public long release() {
    try {
      sink.skip(delta);
      // Resets the stream with error code 9 after its pending bytes have been discarded.
      connection.writer.resetStream(streamId, 9);
      // The pushed set is shared with the connection, so removal holds its lock.
      synchronized (connection) {
        connection.pushedStreams.remove(streamId);
      }
    } catch (IOException ignored) {
    }
    return -1L;
  }
}
