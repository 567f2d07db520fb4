/*
 * Callback that receives a Throwable, ignores it, and performs a cleanup chosen by kind.
 */
package app.core;

import kotlin.Unit;

public final class ThrowableConsumer implements CheckedChangeListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ThrowableConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // app.core.CheckedChangeListener
    public final Object apply(Object obj) {
        int i = this.kind;
        Throwable th = (Throwable) obj;
        switch (i) {
            // Kind 0 removes the pending TaskRunnable from the holder's handler, so it will not
            // run.
            case 0:
                ((MainDispatcherHolder) this.first).handler.removeCallbacks((TaskRunnable) this.second);
                return Unit.INSTANCE;
            // Other kinds give the sink a null result; the getClass call only forces a
            // NullPointerException if second is null.
            default:
                ((Subscriber) this.second).getClass();
                ((ResultSink) this.first).setResult(null);
                return Unit.INSTANCE;
        }
    }
}
