package app.core;

/**
 * The profile settings screen an update was made on; logged as the screen of a settings
 * navigation event, whose parameters read it as an ExtendedMarker2 value.
 */
public interface ProfileEventData extends ExtendedMarker2 {
}
