/*
 * Exposes a single SDK-level limit, set to 20 in a static initializer.
 */
package app.core;

public abstract class LegacySdkConstants extends BaseState {
    public static final int MAX_SDK_WHERE_REQUIRED;

    static {
        MAX_SDK_WHERE_REQUIRED = 20;
    }
}
