package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.AsyncTimeout;

/**
 * One HTTP call: the request, the client it runs on and its overall timeout. The exchange itself
 * (connections, redirects, interceptors) is done by the client's okhttp engine; a timeout or
 * cancel() cancels the running exchange.
 */
public final class HttpCall {
    public final Client client;
    public final Request originalRequest;
    public final AsyncTimeout timeout;
    /**
     * cancel() may run on the timeout's watchdog thread or another caller's thread, so both fields
     * are volatile.
     */
    private volatile boolean canceled;
    private volatile okhttp3.Call exchange;

    public HttpCall(Client client, Request originalRequest) {
        this.client = client;
        this.originalRequest = originalRequest;
        // timedOut runs on okio's watchdog thread, so it only cancels and never blocks.
        this.timeout = new AsyncTimeout() {
            @Override
            protected void timedOut() {
                cancel();
            }
        };
        // The timer runs only between timeout.enter() and exit(); a callTimeoutMillis of 0 means
        // no timeout.
        this.timeout.timeout(client.callTimeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** The client a call runs on: the dispatcher that queues async calls and the engine. */
    public static final class Client {
        public final StateFlowHolder2 dispatcher;
        public final OkHttpClient engine;
        public final long callTimeoutMillis;

        public Client(StateFlowHolder2 dispatcher, OkHttpClient engine, long callTimeoutMillis) {
            this.dispatcher = dispatcher;
            this.engine = engine;
            this.callTimeoutMillis = callTimeoutMillis;
        }
    }

    /** What to send: method, URL, header names and values in pairs, and the body (null for none). */
    public static final class Request {
        public final String method;
        public final HttpRequestUrl url;
        public final String[] headers;
        public final RequestBody body;

        public Request(String method, HttpRequestUrl url, String[] headers, RequestBody body) {
            this.method = method;
            this.url = url;
            this.headers = headers;
            this.body = body;
        }
    }

    public final boolean isCanceled() {
        return this.canceled;
    }

    public final void cancel() {
        this.canceled = true;
        // Read once into a local so the null check and the cancel see the same call.
        okhttp3.Call running = this.exchange;
        if (running != null) {
            running.cancel();
        }
    }

    /** Runs the exchange and returns its response; fails with "Canceled" once cancel() was called. */
    public final HttpCallResponse getResponseWithInterceptorChain() throws IOException {
        if (this.canceled) {
            throw new IOException("Canceled");
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(this.originalRequest.url.value)
                .method(this.originalRequest.method, this.originalRequest.body);
        // Headers are read in pairs; an odd trailing name that has no value is skipped.
        for (int i = 0; i + 1 < this.originalRequest.headers.length; i += 2) {
            builder.addHeader(this.originalRequest.headers[i], this.originalRequest.headers[i + 1]);
        }
        okhttp3.Call running = this.client.engine.newCall(builder.build());
        this.exchange = running;
        // A cancel that raced with newCall would otherwise be lost.
        if (this.canceled) {
            running.cancel();
        }
        // execute() blocks, and a cancel during it makes it throw IOException.
        Response response = running.execute();
        ArrayList<String> namesAndValues = new ArrayList<>();
        // Copies the headers in order and keeps repeated names as separate pairs.
        for (int i = 0; i < response.headers().size(); i++) {
            namesAndValues.add(response.headers().name(i));
            namesAndValues.add(response.headers().value(i));
        }
        // The okhttp body is passed on unread and unclosed, so whoever receives this response owns
        // it and must close it.
        return new HttpCallResponse(this.originalRequest, response.code(), response.message(), new HeaderList(namesAndValues),
                response.body(), response.handshake(), response.sentRequestAtMillis(), response.receivedResponseAtMillis());
    }

    /** Ends the call's exchanges; returns e, or an InterruptedIOException when the timeout fired. */
    public final IOException noMoreExchanges(IOException e) {
        // exit() reports whether the timer fired; it must be paired with an earlier enter().
        if (!this.timeout.exit()) {
            return e;
        }
        java.io.InterruptedIOException timedOut = new java.io.InterruptedIOException("timeout");
        if (e != null) {
            // The original failure stays reachable as the cause.
            timedOut.initCause(e);
        }
        return timedOut;
    }

    public static String toLoggableString(HttpCall call) {
        // Uses url(), so paths and query strings never reach the log.
        return (call.canceled ? "canceled " : "") + "call to " + call.originalRequest.url.url();
    }
}
