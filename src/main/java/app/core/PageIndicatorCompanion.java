package app.core;

/**
 * Companion of HorizontalPageIndicatorView.
 */
public final class PageIndicatorCompanion { }
