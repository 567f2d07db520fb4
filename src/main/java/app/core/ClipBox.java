package app.core;

/**
 * The clip rectangle of an SVG text style; null until a style sets one.
 */
public final class ClipBox {
}
