package app.core;

/**
 * One request made through the app's API client; a ResultCallback gets it back together with the
 * call's outcome, so one callback can serve several calls.
 */
public interface ApiCall {
}
