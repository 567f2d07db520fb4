package app.core;

/**
 * Common base of the library's constant holders and transforms (LegacySdkConstants,
 * BaseTransform); it adds no members.
 */
public abstract class BaseState {
}
