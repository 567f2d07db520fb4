/*
 * Abstract base type that adds no members to BaseState.
 */
package app.core;

public abstract class BaseTransform extends BaseState {
}
