package app.core;

import java.net.URI;

/**
 * An HTTP URL. url() gives the form safe for logs and thread names: scheme, host and port only,
 * with the path and everything after it shown as "/...".
 */
public final class HttpRequestUrl {
    public final String value;

    public HttpRequestUrl(String value) {
        this.value = value;
    }

    public final String url() {
        // URI.create throws IllegalArgumentException on a malformed value.
        URI uri = URI.create(this.value);
        int port = uri.getPort();
        boolean defaultPort = port == -1 || ("http".equals(uri.getScheme()) && port == 80) || ("https".equals(uri.getScheme()) && port == 443);
        return uri.getScheme() + "://" + uri.getHost() + (defaultPort ? "" : ":" + port) + "/...";
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
