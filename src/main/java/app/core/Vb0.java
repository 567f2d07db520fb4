/*
 * Closeable and Flushable whose close and flush declare no IOException, plus methods that use the
 * okio Timeout and Buffer types.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;

public interface Vb0 extends Closeable, Flushable {
    @Override
    void close();

    okio.Timeout d();

    @Override
    void flush();

    void t(okio.Buffer source, long byteCount);
}
