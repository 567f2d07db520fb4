/*
 * Executor type that adds no methods of its own.
 */
package app.core;

import java.util.concurrent.Executor;

public interface TaskExecutor2 extends Executor
{
}
