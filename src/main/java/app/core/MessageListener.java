package app.core;

/**
 * Receives the dialog's message TextView once the dialog is shown (e.g. to make links clickable).
 */
public interface MessageListener extends DialogListener {
}
