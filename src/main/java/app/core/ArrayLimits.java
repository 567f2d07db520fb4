/*
 * Reports a fixed maximum array size of 1073741823, which is 2^30 - 1.
 */
package app.core;

public class ArrayLimits {
    public int maxSize() {
        return 1073741823;
    }
}
