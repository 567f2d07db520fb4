/*
 * Empty abstract subclass of `Intrinsics` that adds no members.
 */
package app.core;

public abstract class BaseUtils extends Intrinsics {
}
