/*
 * Static entry point that returns SharedHelpers' set of int arrays.
 */
package app.core;

import java.util.Set;

public abstract class IntArraySetsKt {
    public static Set<int[]> newSet() {
        return SharedHelpers.newIntArraySet();
    }
}
