package app.core;

/**
 * An activity that shows rich snackbars; screens find its manager through it.
 */
public interface SnackbarHost {
}
