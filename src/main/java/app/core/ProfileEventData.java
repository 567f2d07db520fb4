package app.core;

/**
 * The profile settings screen an update was made on; logged as the screen of a settings
 * navigation event, whose parameters read it as an SettingsScreenValue value.
 */
public interface ProfileEventData extends SettingsScreenValue {
}
