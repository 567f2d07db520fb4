/*
 * A Source that is also an NIO channel, adding charset reads, buffer access, lookahead, option
 * matching and byte search.
 */
package app.core;

import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedByteSource extends Source, ReadableByteChannel {
    String readString(Charset charset);
    Buffer buffer();
    boolean request(long byteCount);
    int select(SelectOptions options);
    long indexOf(ByteSequence bytes);
}
