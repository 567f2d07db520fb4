/*
 * Runs one asynchronous HTTP call on a worker thread and reports the outcome to its callback.
 * While it runs, the thread's name is swapped for one carrying the request URL, and the old name
 * is restored afterwards. The call's timeout is entered before the interceptor chain produces the
 * response. Every exit path, normal or thrown, tells the client's dispatcher exactly once that
 * this task finished.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallTask implements Runnable {
    public volatile AtomicInteger callCount;
    public final HttpCall call;
    public final HttpResponseCallback callback;

    public CallTask(HttpCall httpCall, HttpResponseCallback callback) {
        this.call = httpCall;
        this.callback = callback;
        this.callCount = new AtomicInteger(0);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The new thread name is "OkHttp " followed by the request URL; the finally block
            // below puts the original name back.
            String stringBuilder = "OkHttp ".concat(this.call.originalRequest.url.url());
            HttpCall httpCall = this.call;
            Thread currentThread = Thread.currentThread();
            String name = currentThread.getName();
            currentThread.setName(stringBuilder);
            try {
                httpCall.timeout.enter();
                // Becomes true once a response exists, so a later IOException must have come from
                // the success callback itself; it is then logged rather than also reported through
                // the failure callback.
                boolean z = false;
                try {
                    HttpCallResponse responseWithInterceptorChain = httpCall.getResponseWithInterceptorChain();
                    z = true;
                    this.callback.g(httpCall, responseWithInterceptorChain);
                } catch (IOException e) {
                    try {
                        if (z) {
                            Log2.INSTANCE.getClass();
                            Log2.log(4, "Callback failure for " + HttpCall.toLoggableString(httpCall), e);
                        } else {
                            this.callback.d(httpCall, e);
                        }
                    } catch (Throwable th2) {
                        httpCall.client.dispatcher.finished(this);
                        throw th2;
                    }
                } catch (Throwable th) {
                    try {
                        httpCall.cancel();
                        if (!z) {
                            IOException iOException = new IOException("canceled due to " + th);
                            CoroutineLaunchersKt.addSuppressed(iOException, th);
                            this.callback.d(httpCall, iOException);
                        }
                        throw th;
                    } catch (Throwable th2) {
                        httpCall.client.dispatcher.finished(this);
                        throw th2;
                    }
                }
                // Reached after success or after a handled IOException; the rethrowing paths call
                // finished themselves before leaving.
                httpCall.client.dispatcher.finished(this);
            } finally {
                currentThread.setName(name);
            }
        } catch (Throwable th3) {
            throw rethrow(th3);
        }
    }

    /**
     * The unchecked cast lets any throwable, checked or not, escape without being declared; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
