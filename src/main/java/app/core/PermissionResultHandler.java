package app.core;

/**
 * What a permission request runs when it ends without a grant: the action given.
 */
public final class PermissionResultHandler implements Computation {
    public final Computation action;
    public final int kind;

    public PermissionResultHandler(Computation action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    /**
     * Runs action on every invoke and hands its result straight back to the caller.
     */
    @Override
    public final Object invoke() {
        return this.action.invoke();
    }
}
