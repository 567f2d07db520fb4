package app.core;

/**
 * The app module's ConfigHolder2, one per container.
 */
public final class ServerRepository implements ConfigHolder2 {
}
