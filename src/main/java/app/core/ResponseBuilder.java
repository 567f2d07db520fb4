package app.core;

/**
 * Builds a response (Request2): the response it starts from, if any, and the body to give the new
 * one (null strips it).
 */
public final class ResponseBuilder {
    public final Request2 source;
    public Object body;

    public ResponseBuilder(Request2 source) {
        this.source = source;
        this.body = source != null ? source.body : null;
    }

    public Request2 build() {
        return new Request2(this);
    }
}
