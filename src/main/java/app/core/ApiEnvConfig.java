package app.core;

/**
 * The environment an API client talks to; held as given, the client only passes it on.
 */
public interface ApiEnvConfig {
}
