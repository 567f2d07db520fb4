package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The methods an observer class marks with OnLifecycleEvent, by event (ClassInfoCache builds it).
 */
public final class CallbackInfo {
    /**
     * Maps each event to its list of Methods, in the order they were added.
     */
    public final HashMap handlersByEvent = new HashMap();

    public final void add(LifecycleEvent event, Method method) {
        List list = (List) this.handlersByEvent.get(event);
        if (list == null) {
            list = new ArrayList();
            this.handlersByEvent.put(event, list);
        }
        // A method added twice for one event is kept once, so it is never called twice.
        if (!list.contains(method)) {
            list.add(method);
        }
    }

    /**
     * Calls each handler with as many of (source, event) as it takes, last added first. A null
     * list (no handler for the event) does nothing.
     */
    public static void invokeCallbacks(List handlers, LifecycleSource source, LifecycleEvent event, Object target) {
        if (handlers == null) {
            return;
        }
        for (int i = handlers.size() - 1; i >= 0; i--) {
            Method method = (Method) handlers.get(i);
            try {
                // The parameter count picks the arguments: 0 takes none, 1 takes source, and 2 or
                // more take source and event. More than two parameters makes invoke fail.
                switch (method.getParameterCount()) {
                    case 0:
                        method.invoke(target);
                        break;
                    case 1:
                        method.invoke(target, source);
                        break;
                    default:
                        method.invoke(target, source, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                // The handler's own exception becomes the cause, so the stack trace points at it.
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
