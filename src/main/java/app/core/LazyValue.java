/*
 * Runs its initializer at most once, on the first getValue, and caches the result. A shared
 * sentinel object in cachedValue marks "not yet computed".
 */
package app.core;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue<T> implements Lazy<T>, Serializable {
  public volatile Object cachedValue;
  public Function0<? extends T> initializer;
  public final Object lock;

  public LazyValue(Function0<? extends T> initializer) {
    this.initializer = initializer;
    this.cachedValue = ServiceLocator.CHANNEL_DEBUG;
    this.lock = this;
  }

  @Override // kotlin.Lazy
  public final T getValue() {
    Object obj;
    // Fast path: once cachedValue has been set, it is returned without taking the lock.
    Object obj2 = this.cachedValue;
    ServiceLocator pluginRegistry = ServiceLocator.CHANNEL_DEBUG;
    if (obj2 != pluginRegistry) {
      return (T) obj2;
    }
    synchronized (this.lock) {
      // Re-read under the lock so a thread that lost the race uses the value already stored, not a
      // second computation.
      obj = this.cachedValue;
      if (obj == pluginRegistry) {
        Function0<? extends T> computation = this.initializer;
        Checks.checkNotNull(computation);
        obj = computation.invoke();
        this.cachedValue = obj;
        // Dropping the initializer after use lets it be collected; this is why a second
        // computation would fail the null check.
        this.initializer = null;
      }
    }
    return (T) obj;
  }

  // kotlin.Lazy asks this; it reads the sentinel without computing the value.
  @Override
  public final boolean isInitialized() {
    return this.cachedValue != ServiceLocator.CHANNEL_DEBUG;
  }

  @Override
  public final String toString() {
    // Reads the sentinel first so printing never triggers the computation.
    return this.cachedValue != ServiceLocator.CHANNEL_DEBUG ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
  }
}
