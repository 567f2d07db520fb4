package app.core;

/**
 * Reply to an event upload: the HTTP status and the body text (null when it could not be read).
 */
public final class UploadResponse implements ConfigMarker {
    public final int status;
    /**
     * May be null even on a success status; check before parsing.
     */
    public final String body;

    public UploadResponse(int status, String body) {
        this.status = status;
        this.body = body;
    }
}
