// Stand-in for androidx.activity.OnBackPressedDispatcher: hands a back press to the most
// recently added enabled callback, or to the fallback (the activity's own back handling). The
// callback list is the app's BackPressedDispatcher; the app's BackPressedCallback is tied to a
// lifecycle by the app's OnBackPressedRegistration.
package androidx.activity;

import java.util.Iterator;

import app.core.BackPressedCallback;
import app.core.BackPressedDispatcher;
import app.core.Cancellable;
import app.core.CoroutineContextHolder;
import app.core.LifecycleEvent;
import app.core.LifecycleOwner;
import app.core.LifecycleStateObserver;
import app.core.OnBackPressedRegistration;

public final class OnBackPressedDispatcher extends BackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public OnBackPressedDispatcher() {
        this(null);
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.addLast(callback);
        callback.cancellables.add(new Registration(callback));
        updateEnabledCallbacks();
    }

    /**
     * The callback counts only while the owner is at least STARTED and is dropped for good when
     * the owner is destroyed.
     */
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        if (owner.getLifecycle().getCurrentState() == CoroutineContextHolder.DESTROYED) {
            return;
        }
        // The library has no such branch and binds every callback through a lifecycle observer.
        // Here the app's BackPressedCallback is handed to the app's own OnBackPressedRegistration
        // instead.
        if (callback instanceof BackPressedCallback) {
            BackPressedCallback own = (BackPressedCallback) callback;
            own.handles.add(new OnBackPressedRegistration(this, owner.getLifecycle(), own));
            updateEnabledCallbacks();
            return;
        }
        LifecycleBinding binding = new LifecycleBinding(owner, callback);
        callback.cancellables.add(binding);
        owner.getLifecycle().addObserver(binding);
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
            updateEnabledCallbacks();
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
                updateEnabledCallbacks();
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
