package app.core;

/**
 * One part of a profile component that a SubcomponentHolder keeps.
 */
public interface Subcomponent { }
