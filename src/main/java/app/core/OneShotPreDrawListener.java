/*
 * Runs a task once, just before a view's next draw, then removes itself. a registers one listener
 * with both the view's tree observer and its attach-state callbacks. onPreDraw runs the task,
 * while a detach before any draw only unregisters, so the task never runs.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable g;
    public final View e;
    public ViewTreeObserver f;

    public static void a(View view, Runnable runnable) {
        if (view != null) {
            OneShotPreDrawListener listener = new OneShotPreDrawListener(view, runnable);
            view.getViewTreeObserver().addOnPreDrawListener(listener);
            view.addOnAttachStateChangeListener(listener);
            return;
        }
        throw new NullPointerException("view == null");
    }

    public OneShotPreDrawListener(View view, Runnable runnable) {
        this.e = view;
        this.f = view.getViewTreeObserver();
        this.g = runnable;
    }

    @Override
    public final boolean onPreDraw() {
        // f may have died when the view moved between windows; removing from a dead observer
        // throws, so the view's current observer is used instead.
        if (this.f.isAlive()) {
            this.f.removeOnPreDrawListener(this);
        } else {
            this.e.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.e.removeOnAttachStateChangeListener(this);
        this.g.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.f = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (this.f.isAlive()) {
            this.f.removeOnPreDrawListener(this);
        } else {
            this.e.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.e.removeOnAttachStateChangeListener(this);
    }
}
