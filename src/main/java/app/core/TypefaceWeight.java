/*
 * Wraps one int weight, which is set once in the constructor.
 */
package app.core;

public final class TypefaceWeight extends AppUtils {
    public final int weight;

    public TypefaceWeight(int i) {
        this.weight = i;
    }
}
