/*
 * Immutable pair of two ints that implements Tagged.
 */
package app.core;

public final class IntPair implements Tagged {
    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }
}
