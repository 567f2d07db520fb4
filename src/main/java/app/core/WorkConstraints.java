package app.core;

/**
 * The constraints of a work spec (ConstrainedWorkSpec.j): a is the network type it needs, 5 for a metered network
 * (IS).
 */
public final class WorkConstraints {
    public final int a;

    /**
     * Holds only the value passed; nothing is checked or defaulted here.
     */
    public WorkConstraints(int a) {
        this.a = a;
    }
}
