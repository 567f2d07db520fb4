package app.core;

import java.io.IOException;
import kotlin.jvm.functions.Function2;

/** Walks the extra fields of a zip entry: each is a little-endian header id and data size, then the data. */
public final class ExtraFieldReader {
    private ExtraFieldReader() {
    }

    /**
     * Calls block with (header id, data size) for each field in the next extraSize bytes. Bytes of
     * a field that block leaves unread are skipped; reading past the field fails.
     */
    public static void readExtraField(BufferHolder source, int extraSize, Function2<Object, Object, Object> block)
            throws IOException {
        // Counts down the bytes left in the extra block; it must end at exactly zero.
        long remaining = extraSize;
        while (remaining != 0L) {
            if (remaining < 4L) {
                throw new IOException("bad zip: truncated header in extra field");
            }
            // Masked to read as unsigned, so 0xFFFF stays 65535 and does not become -1.
            int headerId = source.readShortLe() & 0xffff;
            long dataSize = source.readShortLe() & 0xffffL;
            remaining -= 4L;
            if (remaining < dataSize) {
                throw new IOException("bad zip: truncated value in extra field");
            }
            // The whole field is buffered first, so the change in buffer size shows how much block
            // read.
            source.require(dataSize);
            long sizeBefore = source.source.getBuffer().size();
            block.invoke(headerId, dataSize);
            // The bytes of this field that block left unread. For example, dataSize 8 with 5 bytes
            // read leaves 3 to skip.
            long fieldRemaining = dataSize + source.source.getBuffer().size() - sizeBefore;
            // A negative count means block read into the next field.
            if (fieldRemaining < 0L) {
                throw new IOException("unsupported zip: too many bytes processed for " + headerId);
            }
            if (fieldRemaining > 0L) {
                source.skip(fieldRemaining);
            }
            remaining -= dataSize;
        }
    }
}
