/*
 * Abstract request body that reports its length and media type and writes itself to a sink. The
 * static factory encodes a string into a StringRequestBody.
 */
package app.core;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public abstract class Entity {
    public static final StringRequestBody create(String str, okhttp3.MediaType json) {
        Charset charset = kotlin.text.Charsets.UTF_8;
        // With no media type, UTF-8 is used and the type stays null. A type without a charset
        // keeps UTF-8 and gets "; charset=utf-8" appended, so "application/json" becomes
        // "application/json; charset=utf-8"; if that no longer parses, the type becomes null.
        if (json != null) {
            Charset charset2 = json.charset(null);
            if (charset2 == null) {
                String str2 = json + "; charset=utf-8";
                IntrinsicsShortcuts.m(str2, "<this>");
                try {
                    json = okhttp3.MediaType.parse(str2);
                } catch (IllegalArgumentException e) {
                    json = null;
                }
            } else {
                charset = charset2;
            }
        }
        byte[] bytes = str.getBytes(charset);
        IntrinsicsShortcuts.l(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        // Offset 0 and count equal to the array length, so this range check always passes.
        okhttp3.internal.Util.checkOffsetAndCount(bytes.length, 0, length);
        return new StringRequestBody(json, length, bytes, 0);
    }

    public abstract long contentLength();

    public abstract okhttp3.MediaType contentType();

    public abstract void writeTo(okio.BufferedSink bufferedSink2);
}
