package app.core;

/**
 * What LifecycleEventAdapter runs once, at the first ON_START after it was added.
 */
public interface StartAction {
    void runAction();
}
