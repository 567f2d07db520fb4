/*
 * Runnable that performs one of six deferred actions on a stored target, chosen by id, passing
 * along a single int value. The general constructor takes the id directly, while the other two fix
 * id 5 for a ValueReceiver and id 1 for a callback list. run() casts target according to id, so
 * each id must be built with the matching target type or run throws ClassCastException.
 */
package app.core;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.navigation.NavigationBarItemView;

import java.util.ArrayList;
import java.util.List;

public final class DispatchRunnable implements Runnable {
    public final int id;
    public final int value;
    public final Object target;

    public DispatchRunnable(Object target, int value, int id) {
        this.id = id;
        this.target = target;
        this.value = value;
    }

    public DispatchRunnable(int value, ValueReceiver receiver) {
        this.id = 5;
        this.value = value;
        this.target = receiver;
    }

    public DispatchRunnable(List list, int value, Throwable error) {
        this.id = 1;
        Checks.checkNotNull(list, "initCallbacks cannot be null");
        // Copying the list means later changes to the caller's list do not alter which callbacks
        // run; the error argument is not stored.
        this.target = new ArrayList<>(list);
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int value = this.value;
        Object target = this.target;
        switch (this.id) {
            case 0: {
                CoroutineFactory coroutineFactory = ((CoroutineHolder) target).factory;
                // A null factory makes this case do nothing.
                if (coroutineFactory != null) {
                    coroutineFactory.dispatch(value);
                }
                return;
            }
            case 1: {
                ArrayList callbacks = (ArrayList) target;
                int size = callbacks.size();
                int index = 0;
                // Value 1 calls onSecondary on every callback; any other value, including 0, calls
                // onPrimary.
                if (value != 1) {
                    while (index < size) {
                        ((CallbackListener) callbacks.get(index)).onPrimary();
                        index++;
                    }
                    return;
                }
                while (index < size) {
                    ((CallbackListener) callbacks.get(index)).onSecondary();
                    index++;
                }
                return;
            }
            case 2:
                ((com.google.android.material.datepicker.l) target).n.k0(value);
                return;
            case 3: {
                int[] states = NavigationBarItemView.K;
                ((NavigationBarItemView) target).i(value);
                return;
            }
            case 4:
                ((SystemForegroundService) target).i.cancel(value);
                return;
            // Reached by id 5 and by any id outside 0..4.
            default:
                ((ValueReceiver) target).receive(value);
                return;
        }
    }
}
