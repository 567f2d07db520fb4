package app.core;

/**
 * Creates the state holders the Java code keeps its observable values in.
 */
public final class StateFlows {
    private StateFlows() {
    }

    /**
     * The holder wraps a new MutableStateFlow that starts at initialValue.
     */
    public static MutableStateHolder mutableStateFlow(Object initialValue) {
        return new MutableStateHolder(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialValue));
    }
}
