package app.core;

/**
 * Outcome of a send to a channel: the element that was sent, or a SendFailure in its place.
 */
public final class SendResult {
    public final Object value;

    public SendResult(Object value) {
        this.value = value;
    }

    /**
     * Any value that is not a SendFailure counts as sent, null included.
     */
    public final boolean isFailure() {
        return this.value instanceof SendFailure;
    }
}
