package app.core;

/**
 * The login code screen's UI state holder, kept by LoginResultHandler under its kind; the screen's
 * state itself lives in the view model's flows.
 */
public final class UiStateHolder {
    public final int kind;

    public UiStateHolder(int kind) {
        // kind is stored as given; nothing in this class reads it.
        this.kind = kind;
    }
}
