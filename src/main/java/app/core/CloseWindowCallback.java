package app.core;

/**
 * Closes a web view window when its page asks for that (window.close()).
 */
public interface CloseWindowCallback {
    /**
     * Called when the page's script asks to close; implementations close the window.
     */
    void close();
}
