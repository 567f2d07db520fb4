package app.core;

/**
 * An HTTP response: what it answers, status, headers, body, the TLS handshake (null for plain
 * HTTP) and when the request was sent and the response received (epoch millis).
 */
public final class HttpCallResponse {
    public final Object request;
    public final int code;
    public final String message;
    public final HeaderList headers;
    public final Object body;
    public final Object handshake;
    public final long sentTime;
    public final long receivedTime;

    public HttpCallResponse(Object request, int code, String message, HeaderList headers, Object body, Object handshake, long sentTime, long receivedTime) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.body = body;
        this.handshake = handshake;
        this.sentTime = sentTime;
        this.receivedTime = receivedTime;
    }

    // A copy of the builder's source response with the builder's body.
    public HttpCallResponse(ResponseBuilder builder) {
        // All fields except the body are the source response's own objects; the headers and
        // handshake are shared, not copied.
        this(builder.source.request, builder.source.code, builder.source.message, builder.source.headers, builder.body,
                builder.source.handshake, builder.source.sentTime, builder.source.receivedTime);
    }

    public final ResponseBuilder newBuilder() {
        return new ResponseBuilder(this);
    }

    public final boolean isSuccessful() {
        // Only 2xx counts, so redirects and 304 are not successful.
        return this.code >= 200 && this.code < 300;
    }

    @Override
    public final String toString() {
        // Headers and body are left out of the string.
        return "Response{code=" + this.code + ", message=" + this.message + ", request=" + this.request + '}';
    }
}
