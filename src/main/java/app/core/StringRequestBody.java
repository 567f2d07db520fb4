package app.core;

import okhttp3.MediaType;
import okio.BufferedSink;

/**
 * A request body of bytes already encoded: length bytes of the array starting at offset, sent
 * with the given content type (none when null).
 */
public final class StringRequestBody extends Entity {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    /**
     * The array is kept as given, not copied. Offset plus byteCount must stay within content.
     */
    public StringRequestBody(MediaType contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        // This must match the bytes writeTo sends, because OkHttp uses it as the request's
        // Content-Length.
        return byteCount;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        try {
            sink.write(content, offset, byteCount);
        } catch (java.io.IOException e) {
            // writeTo declares no IOException here, so a failed write surfaces unchecked.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
