package app.core;

/**
 * Companion of RestoreSubscriptionBottomSheet; the sheet is built with its no-argument
 * constructor and its listeners set afterwards.
 */
public final class RestoreSubscriptionBottomSheetCompanion {
}
