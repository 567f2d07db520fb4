/*
 * Runs one of three deferred UI actions on a stored component. The type code picks the action, and
 * each action uses the stored integer value. Type 0 shows the value on a counter button, type 1
 * passes the value to a dispatcher, and every other type moves a side sheet's view.
 */
package app.core;

import android.view.View;

import com.caltarex.component.view.CounterFloatingActionButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DelayedAction implements Runnable {
    public final Object component;
    public final int type;
    public final int value;

    public DelayedAction(Object obj, int i, int i2) {
        // The argument order differs from the field order: the third argument becomes the type and
        // the second becomes the value.
        this.type = i2;
        this.component = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CounterFloatingActionButton counterFab = (CounterFloatingActionButton) this.component;
                CounterButtonBinding binding = counterFab.binding;
                binding.counterText.setText(String.valueOf(this.value));
                CounterButtonBinding currentBinding = counterFab.binding;
                HapticFeedback.animateVisibility(currentBinding.counterText, true, 150L, 28);
                currentBinding.counterBadge.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L).start();
                return;
            case 1:
                ((CoroutineFactory) this.component).dispatch(this.value);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.component;
                View view = (View) sideSheetBehavior.t.get();
                // When the view lookup yields null, the action does nothing.
                if (view != null) {
                    sideSheetBehavior.z(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
