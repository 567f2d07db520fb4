package app.core;

/**
 * A service the analytics holder (StateFlowHolder2 kind 15) resolves from the app's DI container
 * when it is made.
 */
public interface ServiceLookup {
}
