package app.core;

/**
 * The wider counterpart of SmallPool: one shared token per kind, compared by identity.
 */
public final class LargePool {
    public final int kind;

    public LargePool(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // For display only; two pools of one kind still differ by identity.
        return "LargePool(" + kind + ")";
    }
}
