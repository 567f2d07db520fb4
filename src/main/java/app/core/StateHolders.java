package app.core;

/**
 * Makes the state holders view models keep their screen state in.
 */
public final class StateHolders {
    private StateHolders() {
    }

    /**
     * Each call makes a new, separate holder that starts at initial.
     */
    public static MutableState newState(Object initial) {
        return new MutableState(initial);
    }
}
