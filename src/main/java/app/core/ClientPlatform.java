package app.core;

/**
 * The platform name the app's reports send as "os".
 */
public final class ClientPlatform {
    private ClientPlatform() {
    }

    public static String current() {
        // A constant: every report sends the same value, whatever the device.
        return "android";
    }
}
