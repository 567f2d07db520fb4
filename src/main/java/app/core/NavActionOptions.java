package app.core;

/**
 * The navigation options of a NavAction (androidx's NavOptions, under its short name); null when
 * the action sets none.
 */
public final class NavActionOptions {
}
