/*
 * Single-method source returning an object from get with no arguments.
 */
package app.core;

public interface ValueProvider {
    Object get();
}
