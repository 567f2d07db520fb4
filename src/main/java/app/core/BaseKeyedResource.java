/*
 * Abstract coroutine dispatcher that can also be closed; its static initializer only checks that
 * the dispatcher key is non-null.
 */
package app.core;

import java.io.Closeable;

public abstract class BaseKeyedResource extends kotlinx.coroutines.CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        Intrinsics.checkNotNullParameter(kotlinx.coroutines.CoroutineDispatcher.Key, "baseKey");
    }
}
