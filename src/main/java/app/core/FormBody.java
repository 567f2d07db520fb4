/*
 * OkHttp request body for URL-encoded forms, built from two parallel lists of names and values
 * that are already encoded. writeOrMeasure serves both paths: contentLength writes into a
 * throwaway Buffer and returns its size, while writeTo writes straight into the sink's buffer.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;

public final class FormBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        CONTENT_TYPE = DelayKt.toMediaType("application/x-www-form-urlencoded");
    }

    public FormBody(ArrayList encodedNames, ArrayList encodedValues) {
        Intrinsics.checkNotNullParameter(encodedNames, "encodedNames");
        Intrinsics.checkNotNullParameter(encodedValues, "encodedValues");
        // The lists go together by index: the name at i is paired with the value at i.
        this.encodedNames = Util.immutableList(encodedNames);
        this.encodedValues = Util.immutableList(encodedValues);
    }

    @Override
    public final long contentLength() {
        return writeOrMeasure(null, true);
    }

    @Override
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        writeOrMeasure(bufferedSink, false);
    }

    public final long writeOrMeasure(BufferedSink bufferedSink, boolean z) {
        Buffer buffer;
        if (z) {
            buffer = new Buffer();
        } else {
            Intrinsics.checkNotNull(bufferedSink);
            buffer = bufferedSink.buffer();
        }
        List list = this.encodedNames;
        int size = list.size();
        // Pairs are joined as name=value with '&' between them; for example names [a, b] and
        // values [1, 2] give a=1&b=2, which is 7 bytes.
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                // '&'
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) list.get(i));
            // '='
            buffer.writeByte(61);
            // encodedValues must have at least as many entries as encodedNames, or this get
            // throws.
            buffer.writeUtf8((String) this.encodedValues.get(i));
        }
        if (!z) {
            // Writing returns 0; only measuring reports a byte count.
            return 0L;
        }
        long byteCount = buffer.size();
        // The temporary buffer is cleared once it has been counted.
        buffer.clear();
        return byteCount;
    }
}
