package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A screen's navigation arguments, read on first use (the navigation library's navArgs()): the
 * arguments class's static fromBundle builds them from the bundle the producer gives. The
 * producers of the code hand either that bundle or the fragment holding it, since their kinds
 * are shared between screens; a fragment stands for its arguments.
 */
public class NavArgsLazy implements Lazy {
    // One fromBundle lookup per arguments class, shared by every screen.
    private static final ConcurrentHashMap<Class, Method> fromBundleMethods = new ConcurrentHashMap<>();

    public final KClass navArgsClass;
    public final Function0 argumentProducer;
    /**
     * Null means not read yet, so isInitialized stays false until getValue succeeds.
     */
    private Object cached;

    public NavArgsLazy(KClass navArgsClass, Function0 argumentProducer) {
        this.navArgsClass = navArgsClass;
        this.argumentProducer = argumentProducer;
    }

    @Override
    public final Object getValue() {
        Object args = this.cached;
        if (args == null) {
            // The producer runs only when no value is cached, so once if the first read succeeds.
            Object produced = this.argumentProducer.invoke();
            // Anything but a Fragment must be a Bundle or null, or this cast throws
            // ClassCastException.
            Bundle arguments = produced instanceof Fragment ? requireArguments((Fragment) produced) : (Bundle) produced;
            Class argsClass = JvmClassMappingKt.getJavaClass(this.navArgsClass);
            try {
                // fromBundle is static, so there is no receiver; the bundle is its one argument.
                args = fromBundle(argsClass).invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unchecked failures from fromBundle are rethrown unwrapped, so callers see the
                // original type.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                // Checked causes are wrapped, since getValue declares no checked exceptions.
                throw new IllegalStateException("Cannot read the arguments of " + argsClass.getName(), cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Cannot read the arguments of " + argsClass.getName(), e);
            }
            // Cached only after success; a failed read runs the producer again on the next call.
            this.cached = args;
        }
        return args;
    }

    @Override
    public final boolean isInitialized() {
        return this.cached != null;
    }

    /** The fragment's arguments; a screen read without them is a programming error. */
    public static Bundle requireArguments(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            // The message names the fragment, so the screen opened without arguments shows in the
            // crash.
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }

    private static Method fromBundle(Class argsClass) {
        // Two threads may both look the method up; either result serves, as both find an equal
        // Method.
        Method method = fromBundleMethods.get(argsClass);
        if (method == null) {
            try {
                // getMethod sees public methods only, so fromBundle must be public.
                method = argsClass.getMethod("fromBundle", Bundle.class);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(argsClass.getName() + " has no fromBundle(Bundle)", e);
            }
            fromBundleMethods.put(argsClass, method);
        }
        return method;
    }
}
