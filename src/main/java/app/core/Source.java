package app.core;

import java.io.Closeable;

/** Stream of bytes read into a Buffer, as ForwardingSource forwards it. */
public interface Source extends Closeable {
    /** Reads up to byteCount bytes into sink; -1 at the end of the stream. */
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
