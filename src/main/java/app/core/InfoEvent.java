package app.core;

/**
 * An informational event a channel holder receives: what happened and any detail.
 */
public final class InfoEvent {
    /**
     * Nothing here checks detail, so it may be null.
     */
    public final int what;
    public final Object detail;

    public InfoEvent(int what, Object detail) {
        this.what = what;
        this.detail = detail;
    }
}
