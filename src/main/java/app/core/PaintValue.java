package app.core;

/**
 * How an SVG shape is filled or stroked; ArgbColor is a plain colour.
 */
public abstract class PaintValue {
}
