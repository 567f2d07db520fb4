package app.core;

/**
 * Whether a SwipeButton's thumb is past half its track (CONFIRMED: check icon, positive colour) or
 * not (NOT_CONFIRMED: arrow icon, brand colour).
 */
public enum ConfirmationState {
    /**
     * Declaration order sets the ordinals: NOT_CONFIRMED is 0 and CONFIRMED is 1.
     */
    NOT_CONFIRMED,
    CONFIRMED
}
