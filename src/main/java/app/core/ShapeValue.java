package app.core;

/**
 * A length in an SVG shape attribute: its number and unit ("px", "%", ...).
 */
public final class ShapeValue {
    public final float value;
    /**
     * Kept as written, for example "px" or "%"; value means nothing without it.
     */
    public final String unit;

    public ShapeValue(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
