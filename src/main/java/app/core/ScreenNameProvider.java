package app.core;

/**
 * Gives the analytics name of the screen an event comes from.
 */
public interface ScreenNameProvider {
    /**
     * The name reported with each event raised on this screen.
     */
    String getScreenName();
}
