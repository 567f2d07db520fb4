package app.core;

/**
 * Where weak bindings are kept; each WeakBinding names its registry when printed.
 */
public interface BindingRegistry {
}
