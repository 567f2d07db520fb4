/*
 * Interface that adds no members beyond those of TaskBase.
 */
package app.core;

public interface CancellableTask extends TaskBase
{
}
