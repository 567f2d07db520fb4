package app.core;

/**
 * Adjusts a corner size before it is used, e.g. so a fixed size never exceeds the shape.
 */
public interface CornerTransform {
    /**
     * The result replaces the given measurer wherever the size is then used.
     */
    RectMeasurer wrapIfNeeded(RectMeasurer rectMeasurer);
}
