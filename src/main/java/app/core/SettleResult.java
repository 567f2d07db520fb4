package app.core;

/**
 * What SwipeTouchListener.settle decided when a touch ended: a tap already handled (it replays the
 * intro), or a swipe whose icon still has to settle at an end.
 */
public enum SettleResult {
    /**
     * PROCESSED: settle already handled the touch, and nothing further is needed.
     */
    PROCESSED,
    SETTLE_NEEDED
}
