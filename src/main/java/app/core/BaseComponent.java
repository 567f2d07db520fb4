package app.core;

/**
 * Base of the components that declare their own behaviour (BaseAction adds none).
 */
public abstract class BaseComponent {
}
