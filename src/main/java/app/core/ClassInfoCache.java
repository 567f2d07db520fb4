/*
 * Builds and memoizes, per class, a CallbackInfo that maps each lifecycle event to the
 * @OnLifecycleEvent methods handling it. getInfo returns the cached entry or calls createInfo.
 * createInfo reaches the superclass and interfaces through getInfo, so parent classes are scanned
 * before their subclasses. It then checks and adds the class's own annotated methods and caches
 * the result.
 */
package app.core;

import androidx.lifecycle.OnLifecycleEvent;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The lifecycle handlers of each observer class, found once by reflection and kept.
 */
public final class ClassInfoCache {
    public static final ClassInfoCache INSTANCE = new ClassInfoCache();
    /**
     * Maps a Class to its CallbackInfo. The shown code only adds entries and never removes them.
     */
    public final HashMap callbacks = new HashMap();

    private CallbackInfo getInfo(Class cls) {
        CallbackInfo info = (CallbackInfo) this.callbacks.get(cls);
        return info != null ? info : createInfo(cls, null);
    }

    /**
     * Handlers of the superclass and interfaces come first, then the class's own methods (read
     * from the class when methods is null). A handler takes (), (source) or, for ON_ANY only,
     * (source, event).
     */
    public final CallbackInfo createInfo(Class cls, Method[] methods) {
        CallbackInfo info = new CallbackInfo();
        Class superclass = cls.getSuperclass();
        if (superclass != null) {
            // Inherited handlers are copied in before any of the class's own methods are read.
            copy(getInfo(superclass), info);
        }
        for (Class type : cls.getInterfaces()) {
            copy(getInfo(type), info);
        }
        if (methods == null) {
            methods = cls.getDeclaredMethods();
        }
        for (Method method : methods) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation == null) {
                continue;
            }
            Class[] params = method.getParameterTypes();
            // For example, (LifecycleSource, LifecycleEvent) on an ON_START handler fails here,
            // while the same signature passes for ON_ANY.
            if (params.length > 2 || (params.length == 2 && annotation.value() != LifecycleEvent.ON_ANY)) {
                throw new IllegalArgumentException("Invalid lifecycle handler " + method);
            }
            // The first parameter must accept a LifecycleSource, so LifecycleSource itself or a
            // supertype such as Object. The second must be exactly LifecycleEvent.
            if ((params.length >= 1 && !params[0].isAssignableFrom(LifecycleSource.class))
                    || (params.length == 2 && params[1] != LifecycleEvent.class)) {
                throw new IllegalArgumentException("Invalid parameter types of lifecycle handler " + method);
            }
            // Lets private handlers be invoked later by reflection.
            method.setAccessible(true);
            info.add(annotation.value(), method);
        }
        // Reached only when every handler is valid, and stored even when none matched, so each
        // class is scanned once. A thrown check caches nothing.
        this.callbacks.put(cls, info);
        return info;
    }

    private static void copy(CallbackInfo from, CallbackInfo to) {
        Iterator entries = from.handlersByEvent.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            for (Object method : (List) entry.getValue()) {
                to.add((LifecycleEvent) entry.getKey(), (Method) method);
            }
        }
    }
}
