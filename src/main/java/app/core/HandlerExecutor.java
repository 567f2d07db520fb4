/*
 * Pairs a fixed pool of four worker threads with a volatile Handler field that starts null and
 * sits beside a lock object. Also provides a static helper that creates an asynchronous Handler
 * for a given Looper.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HandlerExecutor extends ExecutorBase {
    public final ExecutorService executor;
    public final Object lock;
    public volatile Handler handler;

    public HandlerExecutor() {
        this.lock = new Object();
        this.handler = null;
        this.executor = Executors.newFixedThreadPool(4, new PoolThreadFactory());
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 the platform factory is used. Older versions go through the hidden
        // three-argument constructor, where the final true asks for asynchronous message delivery.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlers.create(looper);
        }
        // Builds an async Handler through reflection, or a plain one when that fails
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException unused) {
            return new Handler(looper);
        } catch (InstantiationException unused2) {
            return new Handler(looper);
        } catch (NoSuchMethodException unused3) {
            return new Handler(looper);
        } catch (InvocationTargetException unused4) {
            return new Handler(looper);
        }
    }
}
