package app.core;

/**
 * The view tag that marks a view as taking part in insets animations, with its callback.
 */
public final class CallbackTag {
    /**
     * Final, so the tag always keeps the callback it was made with.
     */
    public final WindowInsetsCallback callback;

    public CallbackTag(WindowInsetsCallback callback) {
        this.callback = callback;
    }
}
