package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Helpers shared by data classes whose enum fields are kept as int codes (0 for none, else
 * ordinal + 1).
 */
public final class SharedHelpers {

    /**
     * Code 0 stands for a null enum, which has no ordinal.
     */
    public static int ordinalOf(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        // For example, code 3 gives ordinal 2.
        return code - 1;
    }

    public static Set<int[]> newIntArraySet() {
        // int[] uses identity equality, so arrays with equal contents are both kept. Iteration
        // follows insertion order.
        return new LinkedHashSet<>();
    }

    public static String appendAndClose(StringBuilder builder, String value, char close) {
        return StringUtils.appendAndClose(builder, value, close);
    }

    // The started Koin container; throws IllegalStateException before startKoin has run.
    public static DependencyContainer getContainer() {
        return DependencyContainer.started();
    }
}
