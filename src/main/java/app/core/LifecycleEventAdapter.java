/*
 * Adapts lifecycle events to three kinds of receivers; the constructor used chooses the kind. Kind
 * 0 forwards each event to the matching LifecycleCallbacks method and then to an optional chained
 * observer. Kind 1 waits for ON_START, unregisters itself from its CallbackHolder and runs a
 * StartAction. Kind 2 invokes a reflective observer's cached handlers for the event and for
 * ON_ANY. The switch casts target and next according to kind, so each constructor must pair them
 * that way.
 */
package app.core;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventAdapter implements StateChangeObserver {
    /**
     * 0 means callbacks, 1 a start action and 2 reflective handlers. The switch treats any value
     * other than 0 or 1 as 2.
     */
    public final int kind;
    public final Object target;
    public final Object next;

    @Override
    public final void onStateChanged(LifecycleSource lifecycleSource, LifecycleEvent lifecycleEvent) {
        int i = this.kind;
        Object target = this.target;
        Object next = this.next;
        switch (i) {
            case 0:
                // Ordinals 0 to 5 map in order to onCreate through onDestroy. Ordinal 6, ON_ANY,
                // throws because no source may send it.
                switch (lifecycleEvent.ordinal()) {
                    case 0:
                        ((LifecycleCallbacks) target).onCreate(lifecycleSource);
                        break;
                    case 1:
                        ((LifecycleCallbacks) target).onStart(lifecycleSource);
                        break;
                    case 2:
                        ((LifecycleCallbacks) target).onResume(lifecycleSource);
                        break;
                    case 3:
                        ((LifecycleCallbacks) target).onPause(lifecycleSource);
                        break;
                    case 4:
                        ((LifecycleCallbacks) target).onStop(lifecycleSource);
                        break;
                    case 5:
                        ((LifecycleCallbacks) target).onDestroy(lifecycleSource);
                        break;
                    case 6:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        break;
                }
                // The chained observer, if present, sees the event only after the callbacks have
                // run.
                StateChangeObserver observer = (StateChangeObserver) next;
                if (observer != null) {
                    observer.onStateChanged(lifecycleSource, lifecycleEvent);
                    break;
                }
                break;
            case 1:
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    ((CallbackHolder) target).removeCallback(this);
                    ((StartAction) next).runAction();
                    break;
                }
                break;
            default:
                // Event-specific handlers run before the ON_ANY handlers. A missing entry reaches
                // invokeCallbacks as a null list.
                HashMap map = ((CallbackInfo) next).handlersByEvent;
                List list = (List) map.get(lifecycleEvent);
                StateObserver reflectiveObserver = (StateObserver) this.target;
                CallbackInfo.invokeCallbacks(list, lifecycleSource, lifecycleEvent, reflectiveObserver);
                CallbackInfo.invokeCallbacks((List) map.get(LifecycleEvent.ON_ANY), lifecycleSource, lifecycleEvent, reflectiveObserver);
                break;
        }
    }

    public LifecycleEventAdapter(LifecycleCallbacks lifecycleCallbacks, StateChangeObserver stateChangeObserver) {
        this.kind = 0;
        // Only the callbacks must be non-null. The chained observer may be null, and
        // onStateChanged checks for that.
        NullChecks.checkNotNull(lifecycleCallbacks, "defaultLifecycleObserver");
        this.target = lifecycleCallbacks;
        this.next = stateChangeObserver;
    }

    public LifecycleEventAdapter(StateObserver reflectiveObserver) {
        this.kind = 2;
        this.target = reflectiveObserver;
        ClassInfoCache cache = ClassInfoCache.INSTANCE;
        Class cls = reflectiveObserver.getClass();
        // Reuses the CallbackInfo cached for this class and calls cache.createInfo only when none
        // is present.
        CallbackInfo orCreateCallbackInfo = (CallbackInfo) cache.callbacks.get(cls);
        if (orCreateCallbackInfo == null) {
            orCreateCallbackInfo = cache.createInfo(cls, null);
        }
        this.next = orCreateCallbackInfo;
    }

    public LifecycleEventAdapter(CallbackHolder callbackHolder, StartAction startAction) {
        this.kind = 1;
        this.target = callbackHolder;
        this.next = startAction;
    }
}
