package app.core;

/**
 * Says whether a feature is on.
 */
public interface EnabledCheck {
    boolean isEnabled();
}
