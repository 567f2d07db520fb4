package app.core;

/**
 * Base of the coroutine settings types; FallbackSource is one that adds nothing.
 */
public abstract class CoroutinesConfig {
}
