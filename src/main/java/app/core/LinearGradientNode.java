/*
 * SVG paint-server node that reports the tag name linearGradient and holds four public, mutable
 * GradientStop fields.
 */
package app.core;

public final class LinearGradientNode extends SvgPaintServer {
    public GradientStop colorStops;

    public GradientStop endPoint;

    public GradientStop startPoint;

    public GradientStop transform;

    @Override
    public final String getTagName() {
        return "linearGradient";
    }
}
