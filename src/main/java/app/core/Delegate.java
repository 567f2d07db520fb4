package app.core;

/**
 * A delegate a DelegateHolder keeps.
 */
public interface Delegate { }
