package app.core;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public abstract class Entity {
    /**
     * A content type without a charset becomes "type; charset=utf-8", for example "text/plain"
     * becomes "text/plain; charset=utf-8". If that string fails to parse, the body has no content
     * type. A null type keeps the default charset.
     */
    public static final StringRequestBody create(String str, OO json) {
        Charset charset = Bf.a;
        if (json != null) {
            Pattern pattern = OO.d;
            Charset charset2 = json.a(null);
            if (charset2 == null) {
                String str2 = json + "; charset=utf-8";
                ZG.m(str2, "<this>");
                try {
                    json = ViewSetup.toMediaTypeOrNull(str2);
                } catch (IllegalArgumentException e) {
                    json = null;
                }
            } else {
                charset = charset2;
            }
        }
        // Encodes with the charset declared in the type if one was present, otherwise with the
        // default charset.
        byte[] bytes = str.getBytes(charset);
        ZG.l(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        yl0.b(bytes.length, 0, length);
        return new StringRequestBody(json, length, bytes, 0);
    }

    public abstract long contentLength();

    public abstract OO contentType();

    public abstract void writeTo(BufferedSink2 bufferedSink2);
}
