/*
 * Declares the steps of one HTTP exchange: writing request headers, creating a body sink,
 * finishing the request, reading response headers and a body source, plus cancelling and exposing
 * the underlying connection.
 */
package app.core;

import java.io.IOException;

public interface HttpExchange
{

    /**
     * A timeout in milliseconds; fields in an interface are implicitly static and final.
     */
    int DISCARD_STREAM_TIMEOUT_MILLIS = 100;

    public abstract void cancel();

    public abstract okhttp3.internal.connection.RealConnection connection();

    public abstract long contentLength(HttpCallResponse request2);

    public abstract okio.BufferedSink createRequestBody(RequestEnvelope requestenvelope, long l);

    public abstract okio.BufferedSource createSink(HttpCallResponse request2);

    public abstract void finishRequest();

    public abstract void finishRequestBody();

    /**
     * Reading the response headers can fail with IOException.
     */
    public abstract ResponseBuilder readResponseHeaders(boolean flag)
        throws IOException;

    public abstract void writeRequestHeaders(RequestEnvelope requestenvelope)
        throws IOException;
}
