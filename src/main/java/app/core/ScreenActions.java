package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Routes a kind-numbered event (a click, a text change, a check change) to the screen or view
 * that owns the listener, through that owner's actions class: app.core.<Owner>Actions, whose
 * static method named after the event takes (owner, kind, argument) and says whether it handled
 * the kind. The shared listener classes reach the screens this way so they do not depend on every
 * screen at compile time; an owner without an actions class handles nothing.
 */
public final class ScreenActions {
    private ScreenActions() {
    }

    public static boolean dispatch(String event, Object owner, int kind, Object argument) {
        if (owner == null) {
            return false;
        }
        Method handler;
        try {
            // Only the simple name counts, so owners with the same name in different packages
            // share one actions class.
            Class<?> actions = Class.forName("app.core." + owner.getClass().getSimpleName() + "Actions");
            // The method must be public and static, taking exactly (Object, int, Object).
            handler = actions.getMethod(event, Object.class, int.class, Object.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // A missing class or method means the event is unhandled, not an error.
            return false;
        }
        try {
            return (Boolean) handler.invoke(null, owner, kind, argument);
        } catch (InvocationTargetException e) {
            // The handler's own exception is unwrapped so callers see it as if thrown directly;
            // checked causes are wrapped.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
