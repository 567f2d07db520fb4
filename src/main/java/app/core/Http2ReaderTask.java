/*
 * Reads frames until the reader reports no more, then closes the connection with a code pair that
 * depends on how reading ended, and closes the reader quietly on every path.
 */
package app.core;

import java.io.IOException;
import kotlin.Unit;

public final class Http2ReaderTask implements Computation
{
    public final Connection handler;
    public final FrameReader reader;

    public Http2ReaderTask(final Connection handler, final FrameReader reader) {
        this.handler = handler;
        this.reader = reader;
    }

    @Override
    public final Object runReader() {
        final Connection handler = this.handler;
        final FrameReader reader = this.reader;
        try {
            // The first read passes true and must succeed, otherwise it fails as a missing
            // preface.
            if (!reader.nextFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            while (reader.nextFrame(false, this)) {}
        }
        catch (IOException ex) {
            // I/O failure closes with codes 2 and returns normally; any other throwable closes
            // with 3 and is rethrown; a clean end uses 1 and 9.
            handler.close(2, 2, ex);
            Util.closeQuietly(reader);
            return Unit.INSTANCE;
        }
        catch (Throwable t) {
            handler.close(3, 3, null);
            Util.closeQuietly(reader);
            throw t;
        }
        handler.close(1, 9, null);
        Util.closeQuietly(reader);
        return Unit.INSTANCE;
    }
}
