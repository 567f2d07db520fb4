/*
 * Single-method contract that produces a result object from a Kotlin Continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface ValueResult {
    Object transform(Continuation continuation);
}
