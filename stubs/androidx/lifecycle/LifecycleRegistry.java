// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): the lifecycle of an
// activity, fragment or fragment view, built on the app's own Lifecycle copy (app.core.CallbackHolder).
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.CallbackHolder;
import app.core.CoroutineContextHolder;
import app.core.LifecycleEvent;
import app.core.LifecycleOwner;
import app.core.LifecycleSource;
import app.core.LifecycleStateObserver;
import app.core.StateChangeObserver;
import app.core.StateObserver;

/**
 * Nothing here checks for the main thread; the library's registry throws when called from another
 * thread.
 */
public class LifecycleRegistry extends CallbackHolder implements LifecycleSource {
    // Weak, so a registry kept by an observer does not keep its activity or fragment alive.
    private final WeakReference<LifecycleOwner> owner;
    // Insertion order matters: observers move up in the order they were added and down in reverse.
    private final LinkedHashMap<StateObserver, CoroutineContextHolder> observers = new LinkedHashMap<>();
    private CoroutineContextHolder state = CoroutineContextHolder.INITIALIZED;
    private boolean syncing;
    private boolean newEventWhileSyncing;

    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    @Override
    public void addCallback(StateObserver observer) {
        addObserver(observer);
    }

    @Override
    public void removeCallback(StateObserver observer) {
        removeObserver(observer);
    }

    @Override
    public CoroutineContextHolder currentState() {
        return state;
    }

    public CoroutineContextHolder getCurrentState() {
        return state;
    }

    /**
     * A new observer starts at INITIALIZED (DESTROYED once the lifecycle ended) and is brought up
     * to the current state at once, hearing each event on the way.
     */
    public void addObserver(StateObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        CoroutineContextHolder initial = state == CoroutineContextHolder.DESTROYED
                ? CoroutineContextHolder.DESTROYED : CoroutineContextHolder.INITIALIZED;
        observers.put(observer, initial);
        CoroutineContextHolder observerState = initial;
        while (observerState.compareTo(state) < 0 && observers.containsKey(observer)) {
            LifecycleEvent event = LifecycleEvent.upFrom(observerState);
            if (event == null) {
                break;
            }
            observerState = event.getTargetState();
            observers.put(observer, observerState);
            dispatch(observer, event);
        }
    }

    public void removeObserver(StateObserver observer) {
        observers.remove(observer);
    }

    public int getObserverCount() {
        return observers.size();
    }

    public void setCurrentState(CoroutineContextHolder next) {
        moveTo(next);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        moveTo(event.getTargetState());
    }

    private void moveTo(CoroutineContextHolder next) {
        if (state == next) {
            return;
        }
        if (state == CoroutineContextHolder.INITIALIZED && next == CoroutineContextHolder.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        state = next;
        if (syncing) {
            // An observer moved the lifecycle from inside a callback; the running sync picks
            // the new state up.
            newEventWhileSyncing = true;
            return;
        }
        syncing = true;
        try {
            do {
                newEventWhileSyncing = false;
                sync();
            } while (newEventWhileSyncing);
        } finally {
            syncing = false;
        }
        if (state == CoroutineContextHolder.DESTROYED) {
            observers.clear();
        }
    }

    private void sync() {
        // Going down runs from the newest observer to the oldest, going up the other way, so
        // an observer never sees a state its predecessors have not reached.
        ArrayList<StateObserver> order = new ArrayList<>(observers.keySet());
        ArrayList<StateObserver> reversed = new ArrayList<>(order);
        java.util.Collections.reverse(reversed);
        for (StateObserver observer : reversed) {
            CoroutineContextHolder observerState;
            while ((observerState = observers.get(observer)) != null && observerState.compareTo(state) > 0) {
                LifecycleEvent event = LifecycleEvent.downFrom(observerState);
                if (event == null) {
                    break;
                }
                observers.put(observer, event.getTargetState());
                dispatch(observer, event);
            }
        }
        for (StateObserver observer : order) {
            CoroutineContextHolder observerState;
            while ((observerState = observers.get(observer)) != null && observerState.compareTo(state) < 0) {
                LifecycleEvent event = LifecycleEvent.upFrom(observerState);
                if (event == null) {
                    break;
                }
                observers.put(observer, event.getTargetState());
                dispatch(observer, event);
            }
        }
    }

    private void dispatch(StateObserver observer, LifecycleEvent event) {
        if (observer instanceof StateChangeObserver) {
            ((StateChangeObserver) observer).onStateChanged(this, event);
        } else if (observer instanceof LifecycleStateObserver) {
            // A collected owner skips the observer here; the library's sync throws
            // IllegalStateException instead.
            LifecycleOwner source = owner.get();
            if (source != null) {
                ((LifecycleStateObserver) observer).onStateChanged(source, event);
            }
        }
    }
}
