package app.core;

/**
 * A snackbar a two-factor login screen asks for (e.g. after a wrong backup code); the payload is
 * its text.
 */
public final class LoginScreenSnackbar extends SnackbarSpec {
    public LoginScreenSnackbar(CharSequence payload) {
        // The text is used as given; no resource lookup happens here.
        super(payload);
    }
}
