package app.core;

/**
 * A sequence of ids, made by the sequence supplier with the id it starts from.
 */
public final class IdHolder {
    /**
     * The first id of the sequence, as the supplier was given it.
     */
    public final int start;

    public IdHolder(int start) {
        this.start = start;
    }
}
