/*
 * Mutable holder for a pair of float values, x and y.
 */
package app.core;

public final class FloatPair {
    public float x;
    public float y;
}
