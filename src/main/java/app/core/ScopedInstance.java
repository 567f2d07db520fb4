package app.core;

/**
 * The object a scoped provider makes once and then returns on every call.
 */
public final class ScopedInstance {
}
