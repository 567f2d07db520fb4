package app.core;

/**
 * What an ActionButton shows, given to ActionButton.setState.
 */
public interface ActionButtonState {
}
