package app.core;

/**
 * A named logger of the Play services helpers: the tag it logs under and the kind it was made with.
 */
public final class PlayServicesLogger {
    public final String tag;
    public final int kind;

    public PlayServicesLogger(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }
}
