/*
 * Wraps a Source and checks that it delivers exactly size bytes, counting them in bytesReceived.
 * With truncate set, each read is clamped to the bytes still expected and returns -1 once all have
 * arrived. Ending short or overrunning throws IOException, and an overrunning read first cuts the
 * sink back.
 */
package app.core;

import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    public long bytesReceived;
    public final long size;
    public final boolean truncate;

    public FixedLengthSource(Source delegate, long size, boolean truncate) {
        super(delegate);
        this.size = size;
        this.truncate = truncate;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            long received = this.bytesReceived;
            long size = this.size;
            // Already past size from an earlier read, so a zero-byte read is made and the check
            // below throws.
            if (received > size) {
                byteCount = 0L;
            } else if (truncate) {
                long remaining = size - received;
                if (remaining == 0L) {
                    return -1L;
                }
                byteCount = Math.min(byteCount, remaining);
            }
            long result = super.read(sink, byteCount);
            if (result != -1L) {
                this.bytesReceived += result;
            }
            long total = this.bytesReceived;
            if (total < size && result == -1L || total > size) {
                // With a sink empty before a 5-byte read, size 10 and total 12, keep is 5 - 2 = 3,
                // so only the first 3 bytes are written back.
                if (result > 0L && total > size) {
                    // keep only the bytes up to the expected size in the sink
                    long keep = sink.size - (total - size);
                    Buffer scratch = new Buffer();
                    scratch.writeAll(sink);
                    sink.write(scratch, keep);
                    scratch.clear();
                }
                throw new IOException("expected " + size + " bytes but got " + this.bytesReceived);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked exception such as IOException leave a method that declares
     * none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
