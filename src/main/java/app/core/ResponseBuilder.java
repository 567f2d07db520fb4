package app.core;

/**
 * Builds a response (HttpCallResponse): the response it starts from, if any, and the body to give the new
 * one (null strips it).
 */
public final class ResponseBuilder {
    public final HttpCallResponse source;
    public Object body;

    public ResponseBuilder(HttpCallResponse source) {
        this.source = source;
        // Starts with the source's body; set body to null afterwards to drop it.
        this.body = source != null ? source.body : null;
    }

    public HttpCallResponse build() {
        return new HttpCallResponse(this);
    }
}
