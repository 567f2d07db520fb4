package app.core;

/**
 * One entry of an lp0 lookup: the value e it holds for its key.
 */
public final class wq {
    public final Object e;

    public wq(Object e) {
        this.e = e;
    }
}
