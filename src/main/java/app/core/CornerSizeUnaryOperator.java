package app.core;

/**
 * Turns one corner size into another, e.g. to scale or cap every corner of a shape alike.
 */
public interface CornerSizeUnaryOperator {
    /**
     * Takes and returns the shape model's type, so results can feed another apply.
     */
    RectMeasurer apply(RectMeasurer cornerSize);
}
