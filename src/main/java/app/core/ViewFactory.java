/*
 * Declares creation of a value source from context, capacity and overflow policy.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

public interface ViewFactory extends ValueSource {
  ValueSource create(CoroutineContext context, int capacity, BufferOverflow overflow);
}
