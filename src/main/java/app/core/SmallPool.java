package app.core;

/**
 * A shared token that static tables create once per kind; the kind tells the tokens apart, since
 * holders compare them by identity only.
 */
public final class SmallPool {
    public final int kind;

    public SmallPool(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Shows the kind, since tokens are otherwise told apart only by identity.
        return "SmallPool(" + kind + ")";
    }
}
