/*
 * Tracks application start-up as spans held in a shared store under APP_START_KEY, and times the
 * phases with a Handler on the main looper. startFrameworkPhase runs once: it opens a "Cold" root
 * span and a framework-phase span, then posts a message. handleMessage answers that message by
 * removing the framework-phase entry and scheduling a discard one second later, which purges the
 * key. finishAppStart reuses or opens a root span and, when a root exists, cancels both pending
 * messages so the start is kept. startPhase is the get-or-create step both paths share for the
 * root span.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.Locale;

public final class AppStartTracer implements Handler.Callback {
    private static final long APP_START_TIMEOUT_MS = 1000;
    /**
     * Message codes handled by handleMessage; finishAppStart cancels both of them with
     * removeMessages.
     */
    private static final int MSG_APP_CLASS_COMPLETE = 1;
    private static final int MSG_DISCARD_APP_START = 3;
    /**
     * Identity object used as the store key for every app-start entry in this class.
     */
    public static final Object APP_START_KEY = new Object();

    public final Handler handler;
    /**
     * Set after the first startFrameworkPhase so later calls return at once.
     */
    public boolean started;
    public final SuspendFunction spanStore;
    public final ComponentDelegate spanFactory;

    public AppStartTracer(SuspendFunction suspendFunction, ComponentDelegate componentDelegate) {
        this.spanStore = suspendFunction;
        this.spanFactory = componentDelegate;
        // Passing this as the callback routes posted messages to handleMessage on the main
        // looper's thread.
        handler = new Handler(MainLooperHolder.mainLooper, this);
    }

    /**
     * z picks "Hot" when true and "Warm" when false, but the label only takes effect if no root
     * span exists yet.
     */
    public final void finishAppStart(boolean z) {
        startPhase(z ? "Hot" : "Warm");
        SuspendFunction suspendFunction = this.spanStore;
        Object obj = APP_START_KEY;
        // The pending framework-end and discard messages are cancelled only when a root span
        // exists; removeMessages(1) targets MSG_APP_CLASS_COMPLETE.
        if (suspendFunction.getEntry(obj, null) != null) {
            Handler handler = this.handler;
            handler.removeMessages(1);
            handler.removeMessages(MSG_DISCARD_APP_START);
        }
    }

    public final void startFrameworkPhase() {
        if (this.started) {
            return;
        }
        // Returns any existing root span unchanged, so "Cold" labels only a span made here.
        AppStartSpan startPhase = startPhase("Cold");
        Object obj = APP_START_KEY;
        AppStartPhase appStartPhase = AppStartPhase.FRAMEWORK;
        SuspendFunction suspendFunction = this.spanStore;
        // The framework span is created only once and stored under the FRAMEWORK phase; the root
        // span is passed in SpanOptions as its context.
        if (suspendFunction.getEntry(obj, appStartPhase) == null) {
            ComponentDelegate componentDelegate = this.spanFactory;
            SpanProcessor spanProcessor = (SpanProcessor) componentDelegate.primary;
            Intrinsics.checkNotNullParameter(startPhase, "appStartContext");
            Intrinsics.checkNotNullParameter(spanProcessor, "spanProcessor");
            AppStartSpan startSpan = componentDelegate.startSpan(6, "[AppStartPhase/Framework]", new SpanOptions(2, 0L, startPhase, true), spanProcessor);
            startSpan.metadata.addMetadata("bugsnag.phase", "FrameworkLoad");
            suspendFunction.putEntry(obj, appStartPhase, startSpan);
        }
        // Posted before started is set; the handler runs it on a later main-looper pass.
        this.handler.sendEmptyMessage(MSG_APP_CLASS_COMPLETE);
        this.started = true;
    }

    /**
     * Get-or-create for the root span: "Warm" yields the name "[AppStart/AndroidWarm]" and type
     * "warm". If a root already exists, its original name and type are kept.
     */
    public final AppStartSpan startPhase(String str) {
        Object obj = APP_START_KEY;
        SuspendFunction suspendFunction = this.spanStore;
        AppStartSpan appStartSpan = suspendFunction.getEntry(obj, null);
        if (appStartSpan != null) {
            return appStartSpan;
        }
        ComponentDelegate componentDelegate = this.spanFactory;
        SpanProcessor spanProcessor = (SpanProcessor) componentDelegate.primary;
        Intrinsics.checkNotNullParameter(spanProcessor, "spanProcessor");
        AppStartSpan startSpan = componentDelegate.startSpan(5, "[AppStart/Android" + str + "]", new SpanOptions(2, 0L, null, true), spanProcessor);
        // Locale.ROOT keeps the lowercased type independent of the device locale.
        String str2 = str.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        startSpan.metadata.addMetadata("bugsnag.app_start.type", str2);
        return suspendFunction.putEntry(obj, null, startSpan);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        int i = message.what;
        SuspendFunction suspendFunction = this.spanStore;
        Object obj = APP_START_KEY;
        if (i != MSG_APP_CLASS_COMPLETE) {
            if (i != MSG_DISCARD_APP_START) {
                // Returning false leaves other codes to the Handler's own handleMessage.
                return false;
            }
            suspendFunction.purgeToken(obj);
        } else {
            // Drops the framework-phase entry, then arms a discard one second out that
            // finishAppStart can still cancel.
            SuspendFunction.removeEntry(suspendFunction, obj, AppStartPhase.FRAMEWORK, 4);
            this.handler.sendEmptyMessageDelayed(MSG_DISCARD_APP_START, 1000L);
        }
        return true;
    }
}
