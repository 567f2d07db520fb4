package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Lazy values of an HttpResponseHead, computed from its headers on first use: kind 0 the
 * cache-control directives, kind 1 the Content-Type media type (null when absent or malformed).
 */
public final class HeadValueProvider implements Function0<Object> {
    public final HttpResponseHead head;
    public final int kind;

    public HeadValueProvider(HttpResponseHead head, int kind) {
        this.head = head;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        HeaderList headers = head.headers;
        switch (kind) {
            case 0: {
                // Copied pairwise, in arrival order, into the flat name/value array that Headers
                // expects.
                String[] namesAndValues = new String[headers.size() * 2];
                for (int i = 0; i < headers.size(); i++) {
                    namesAndValues[2 * i] = headers.name(i);
                    namesAndValues[2 * i + 1] = headers.value(i);
                }
                return CacheControl.parse(new Headers(namesAndValues));
            }
            default: {
                String contentType = headers.get("Content-Type");
                // Uses the last Content-Type value; MediaType.parse gives null for one it cannot
                // parse.
                return contentType == null ? null : okhttp3.MediaType.parse(contentType);
            }
        }
    }
}
