package app.core;

/**
 * Whether one of the rationale dialog's buttons was clicked, so that the dismiss that follows a
 * click is not taken for a cancel.
 */
public final class ClickState {
    /**
     * Starts false, so a dismiss with no button clicked first reads as a cancel.
     */
    public boolean clicked;
}
