package app.core;

/**
 * An SVG length: a value and its unit, stored as the unit's 1-based number (1 is px, 7 is pt).
 */
public final class GradientStop {
    public final float value;
    public final int unit;

    public GradientStop(float value) {
        // The unit defaults to 1, which is px.
        this(value, 1);
    }

    public GradientStop(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }
}
