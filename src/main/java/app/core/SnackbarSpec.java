package app.core;

/**
 * A snackbar a screen asks for; payload is the text it shows (becomes the SnackbarData title).
 */
public abstract class SnackbarSpec {
    public final CharSequence payload;

    protected SnackbarSpec(CharSequence payload) {
        // Stored exactly as given, so its spans are kept.
        this.payload = payload;
    }
}
