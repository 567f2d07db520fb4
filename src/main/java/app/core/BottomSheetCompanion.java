package app.core;

/**
 * Companion of BottomSheetBottomViewBehavior.
 */
public final class BottomSheetCompanion { }
