package app.core;

/**
 * One-off events of the profile settings screen that its toast stream carries.
 */
public abstract class ProfileEventBase {
}
