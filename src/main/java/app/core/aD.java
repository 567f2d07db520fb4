package app.core;

import okhttp3.Headers;

/**
 * A call argument of header pairs: d gives the name and g the value at an index.
 */
public final class aD {
    public final Headers headers;

    public aD(Headers headers) {
        this.headers = headers;
    }

    public final int size() {
        return headers.size();
    }

    public final String d(int index) {
        return headers.name(index);
    }

    public final String g(int index) {
        return headers.value(index);
    }
}
