package app.core;

/**
 * Companion of the component ProgressBar.
 */
public final class ProgressBarCompanion { }
