package app.core;

/**
 * The network state a constraint controller is given (IS): a is set when connected, c when the
 * network is metered.
 */
public final class TrackedNetworkState {
    /**
     * Both flags are fixed at construction, so a changed network needs a new instance.
     */
    public final boolean a;
    public final boolean c;

    public TrackedNetworkState(boolean a, boolean c) {
        this.a = a;
        this.c = c;
    }
}
