package app.core;

/**
 * An SVG paint server element such as a gradient, reported under its tag name.
 */
public abstract class SvgPaintServer {
    /**
     * Each concrete paint server returns its own tag name.
     */
    public abstract String getTagName();
}
