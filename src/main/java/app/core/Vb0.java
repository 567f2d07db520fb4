package app.core;

import java.io.Closeable;
import java.io.Flushable;

public interface Vb0 extends Closeable, Flushable {
    @Override
    void close();

    IoTimeout d();

    @Override
    void flush();

    void t(Cb source, long byteCount);
}
