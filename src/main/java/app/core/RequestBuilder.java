/*
 * Collects a request's url, method, headers, body and tags in mutable fields, then build turns
 * them into a RequestEnvelope.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an HTTP request (a RequestEnvelope of kind 5): url, method, headers, body and tags.
 */
public final class RequestBuilder {
    public final int kind;
    public Url url;
    public String method = "GET";
    public Headers.Builder headers = new Headers.Builder();
    public Entity body;
    public Map<Object, Object> tags = new LinkedHashMap<>();

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    public final RequestBuilder header(String name, String value) {
        this.headers.set(name, value);
        return this;
    }

    public final RequestEnvelope build() {
        // The url is the only field build requires; method defaults to GET and body may stay null.
        if (this.url == null) {
            throw new IllegalStateException("url == null");
        }
        // The tags go into a new map, so tags added to this builder later do not reach an envelope
        // already built.
        return new RequestEnvelope(this.url, this.method, this.headers.build(), this.body, new LinkedHashMap(this.tags));
    }
}
