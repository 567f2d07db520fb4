package com.caltarex.snackbarmanager;

/**
 * Which of two queued rich snackbars shows first.
 */
public enum RichSnackbarPriority {
    /**
     * Declaration order is the ranking: isAtLeast compares ordinals, so LOW must stay before HIGH.
     */
    LOW,
    HIGH;

    // A new snackbar replaces the shown one only when its priority is at least as high.
    public final boolean isAtLeast(RichSnackbarPriority other) {
        return compareTo(other) >= 0;
    }
}
