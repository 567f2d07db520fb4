package app.core;

/**
 * A callback a MaterialDialog keeps for its message view or one of its buttons.
 */
public interface DialogListener extends CheckedChangeListener {
}
