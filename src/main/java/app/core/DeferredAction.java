/*
 * A Runnable with two behaviours, chosen by mode, which the constructor that ran fixes for good.
 * Mode 0 moves a BottomAppBar's ActionMenuView horizontally, by the value the bar's C method
 * returns. Mode 1 asks a Processor to stop the work that a Request token names, then logs the
 * result. The fields are Object-typed and shared by both modes, so what each one holds depends on
 * mode.
 */
package app.core;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object bar;
    public final Object view;
    public final int offset;
    public final boolean animate;

    public DeferredAction(BottomAppBar bar, ActionMenuView menuView, int offset, boolean animate) {
        this.mode = 0;
        this.bar = bar;
        this.view = menuView;
        this.offset = offset;
        this.animate = animate;
    }

    /**
     * In mode 1, view holds the processor and bar holds the token, and run casts them back that
     * way. Both must be non-null. The animate flag here selects the stop path rather than an
     * animation.
     */
    public DeferredAction(Processor processor, Request token, boolean animate, int offset) {
        IntrinsicsShortcuts.m(processor, "processor");
        IntrinsicsShortcuts.m(token, "token");
        this.mode = 1;
        this.view = processor;
        this.bar = token;
        this.animate = animate;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BottomAppBar bottomAppBar = (BottomAppBar) this.bar;
                ActionMenuView actionMenuView = (ActionMenuView) this.view;
                // The menu view's translationX becomes whatever C returns for this view, offset
                // and animate flag.
                actionMenuView.setTranslationX(bottomAppBar.C(actionMenuView, this.offset, this.animate));
                return;
            default:
                boolean stopWork;
                // When the flag is true, the code reads the token's workSpecId, looks up its
                // InterruptibleWorkWrapper under the processor.k lock, and passes it with offset
                // to Processor.e. When it is false, the whole token and offset go to j.
                if (this.animate) {
                    Processor processor = (Processor) this.view;
                    Request token = (Request) this.bar;
                    int i = this.offset;
                    processor.getClass();
                    String workSpecId = token.a.workSpecId;
                    InterruptibleWorkWrapper c;
                    synchronized (processor.k) {
                        c = processor.c(workSpecId);
                    }
                    stopWork = Processor.e(workSpecId, c, i);
                } else {
                    stopWork = ((Processor) this.view).j((Request) this.bar, this.offset);
                }
                // Both stop paths reach this log line, which records the spec id and the boolean
                // result.
                WorkManagerLogger.d().a(WorkManagerLogger.f("StopWorkRunnable"), "StopWorkRunnable for " + ((Request) this.bar).a.workSpecId + "; Processor.stopWork = " + stopWork);
                return;

        }
    }
}
