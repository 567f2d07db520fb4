/*
 * Holds one shared state-flow flag that starts out false.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StateFlags {
    public static final StateFlowHolder flag = IoUtils.newStateFlow(false);

    static {
        new ConcurrentHashMap<>();
    }
}
