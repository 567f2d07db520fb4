/*
 * Retrofit converter that turns any value into a text/plain UTF-8 entity from its String.valueOf
 * text, so null becomes the text "null".
 */
package app.core;

import java.util.regex.Pattern;

public final class PlainTextRequestConverter implements retrofit2.Converter {
    public static final PlainTextRequestConverter INSTANCE = new PlainTextRequestConverter();
    public static final okhttp3.MediaType plainTextMediaType;

    static {
        plainTextMediaType = DelayKt.toMediaType("text/plain; charset=UTF-8");
    }

    @Override
    public final Object convert(Object value) {
        return Entity.create(String.valueOf(value), plainTextMediaType);
    }
}
