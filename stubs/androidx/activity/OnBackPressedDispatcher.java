// Stand-in for androidx.activity.OnBackPressedDispatcher: hands a back press to the most
// recently added enabled callback, or to the fallback (the activity's own back handling).
package androidx.activity;

import java.util.ArrayDeque;
import java.util.Iterator;

import app.core.Cancellable;
import app.core.CoroutineContextHolder;
import app.core.LifecycleEvent;
import app.core.LifecycleOwner;
import app.core.LifecycleStateObserver;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    public final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public OnBackPressedDispatcher() {
        this(null);
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.addLast(callback);
        callback.cancellables.add(new Registration(callback));
    }

    /**
     * The callback counts only while the owner is at least STARTED and is dropped for good when
     * the owner is destroyed.
     */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        if (owner.getLifecycle().getCurrentState() == CoroutineContextHolder.DESTROYED) {
            return;
        }
        LifecycleBinding binding = new LifecycleBinding(owner, callback);
        callback.cancellables.add(binding);
        owner.getLifecycle().addObserver(binding);
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback callback : callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        Iterator<OnBackPressedCallback> it = callbacks.descendingIterator();
        while (it.hasNext()) {
            OnBackPressedCallback callback = it.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }

    private final class Registration implements Cancellable {
        private final OnBackPressedCallback callback;

        Registration(OnBackPressedCallback callback) {
            this.callback = callback;
        }

        @Override
        public void cancel() {
            callbacks.remove(callback);
            callback.cancellables.remove(this);
        }
    }

    private final class LifecycleBinding implements LifecycleStateObserver, Cancellable {
        private final LifecycleOwner owner;
        private final OnBackPressedCallback callback;
        private Registration current;

        LifecycleBinding(LifecycleOwner owner, OnBackPressedCallback callback) {
            this.owner = owner;
            this.callback = callback;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
            if (event == LifecycleEvent.ON_START) {
                callbacks.addLast(callback);
                current = new Registration(callback);
                callback.cancellables.add(current);
            } else if (event == LifecycleEvent.ON_STOP) {
                if (current != null) {
                    current.cancel();
                    current = null;
                }
            } else if (event == LifecycleEvent.ON_DESTROY) {
                cancel();
            }
        }

        @Override
        public void cancel() {
            owner.getLifecycle().removeObserver(this);
            callback.cancellables.remove(this);
            if (current != null) {
                current.cancel();
                current = null;
            }
        }
    }
}
