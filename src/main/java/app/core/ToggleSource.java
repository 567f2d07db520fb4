package app.core;

/**
 * Marker for values that report whether a feature is switched on; the check itself is EnabledCheck.
 */
public interface ToggleSource extends EnabledCheck {
}
