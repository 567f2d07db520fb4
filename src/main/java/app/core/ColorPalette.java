package app.core;

/**
 * The colours extracted from an image, from which a swatch is picked.
 */
public final class ColorPalette { }
