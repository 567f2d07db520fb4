package app.core;

/**
 * What shows a web view window; callback is how it closes that window (a CloseWindowCallback).
 */
public final class WebWindowHost {
    /**
     * Untyped, so readers cast it to CloseWindowCallback before use.
     */
    public Object callback;
}
