/*
 * Runs a deferred action on an EditText (kind 0) or a SwitchCompat (kind 1) that is held only
 * through a WeakReference, so a pending runnable does not keep the view alive. runEditAction
 * dispatches on kind and passes the EditText to FocusHelper.selectAll for kind 0. runSwitchAction
 * acts only for kind 1 and does nothing for kind 0.
 */
package app.core;

import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

public final class WeakViewRunnable extends ViewRunnable {
    public final int kind;
    public final WeakReference target;

    public WeakViewRunnable(EditText editText) {
        this.kind = 0;
        this.target = new WeakReference(editText);
    }

    public WeakViewRunnable(SwitchCompat switchCompat) {
        this.kind = 1;
        this.target = new WeakReference(switchCompat);
    }

    @Override // app.core.ViewRunnable
    public final void runEditAction() {
        switch (this.kind) {
            case 0:
                FocusHelper.selectAll((EditText) this.target.get(), 1);
                return;
            default:
                SwitchCompat switchCompat = (SwitchCompat) this.target.get();
                // The switch may have been garbage-collected since this runnable was created, so a
                // cleared reference ends the call without action.
                if (switchCompat != null) {
                    switchCompat.c();
                    return;
                }
                return;
        }
    }

    @Override // app.core.ViewRunnable
    public void runSwitchAction() {
        switch (this.kind) {
            case 1:
                SwitchCompat switchCompat = (SwitchCompat) this.target.get();
                if (switchCompat != null) {
                    switchCompat.c();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
