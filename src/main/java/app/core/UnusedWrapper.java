package app.core;

/**
 * Empty class that declares no fields or methods.
 */
public final class UnusedWrapper {}
