package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Shared helpers for coroutines, views and reflection, and the base of several small callback
 * classes that pass their kind to the constructor (23 font callbacks, 25 slide distances).
 */
public class CoroutineFactory {
    /** Returned by slots that have no continuations to resume. */
    public static final Continuation[] b = new Continuation[0];

    /** While off, no span is remembered as the first class span. */
    public static boolean firstClassTracking;

    /** The last span marked first class while tracking was on. */
    public static Object firstClassSpan;

    public final int kind;

    public CoroutineFactory(int kind) {
        this.kind = kind;
    }

    /** Posted failure of a font request: delivered to onFontRetrievalFailed. */
    public void dispatch(int reason) {
        // Calls straight through on the current thread.
        onFontRetrievalFailed(reason);
    }

    /** Posted success of a font request: delivered to onFontRetrieved. */
    public void applyTypeface(Typeface typeface) {
        onFontRetrieved(typeface);
    }

    /** Font callbacks override this; other kinds ignore font results. */
    public void onFontRetrievalFailed(int reason) {
    }

    /** Font callbacks override this; other kinds ignore font results. */
    public void onFontRetrieved(Typeface typeface) {
    }

    /** Slide kinds override this; by default the view stays where it is. */
    public float calculateDistance(ViewGroup sceneRoot, View view) {
        return view.getTranslationY();
    }

    /**
     * Starts block on scope. mask is Kotlin's default-argument mask: bit 1 means the default
     * context, bit 2 the default start; a null context or start also means its default.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // mask bit 1 or a null context gives EmptyCoroutineContext, so the scope's own context is
        // used as is; mask 3 ignores both arguments given.
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // DEFAULT schedules the block on the dispatcher instead of running it at once.
        CoroutineStart launchStart = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /** A scope of its own on context, with a Job added when the context has none. */
    /** EventUploader's reply from an upload's status code and body text. */
    public static ConfigMarker create(int status, String body) {
        return new UploadResponse(status, body);
    }

    /**
     * CoroutineScope adds a Job when the context has none, so the scope can always be cancelled.
     */
    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static int compare(long a, long b) {
        // Long.compare, not subtraction, so values far apart cannot overflow:
        // compare(Long.MIN_VALUE, 1) is negative.
        return Long.compare(a, b);
    }

    /** The window sidecar's API version text as a version, or null when it is not one. */
    public static ApiVersion parseVersion(String text) {
        return ApiVersion.parse(text);
    }

    /** Rethrows errors that must never be swallowed by a callback's catch. */
    public static void throwIfFatal(Throwable t) {
        // Out-of-memory and stack overflow errors are VirtualMachineErrors; swallowing them leaves
        // the VM unusable.
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        // Anything else returns normally, so the caller's catch handles it.
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        // Same call as getDrawable, under another name.
        return context.getDrawable(resId);
    }

    public static Class<?> getRawType(Type type) {
        // Without this check, null would fall through to the final throw and fail on
        // type.getClass().
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            // The raw type of a parameterized type is always a class, but the interface only
            // promises a Type.
            Type rawType = ((ParameterizedType) type).getRawType();
            if (!(rawType instanceof Class)) {
                throw new IllegalArgumentException("Raw type of " + type + " is not a class");
            }
            return (Class<?>) rawType;
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // An array of the component's raw type: List<String>[] gives List[].class; the empty
            // instance exists only to reach its class.
            return Array.newInstance(getRawType(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // A type variable maps to Object here, whatever its declared bound.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // A wildcard uses its first upper bound: ? extends Number gives Number, and ? super
            // Integer gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // Reached only by a Type implementation outside the five kinds above.
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + type.getClass().getName());
    }

    /** The index-th type argument, with a wildcard replaced by its upper bound. */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // The index is checked before the array read, so a bad index produces a message naming the
        // type.
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            // Only the upper bound is read, so ? super T yields Object, not T.
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /**
     * Matches by type through isInstance, so runtime proxy annotations count; an empty array gives
     * false.
     */
    public static boolean containsAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    // A click that runs action with the clicked view; label names the click in the log.
    public static void setClickListener(View view, String label, kotlin.jvm.functions.Function1 action) {
        // Replaces any earlier click listener; the label is logged before the action, so a
        // throwing action still leaves a log line.
        view.setOnClickListener(clicked -> {
            android.util.Log.d("Click", label);
            action.invoke(clicked);
        });
    }

    /**
     * Same as the labelled setClickListener, under another name.
     */
    public static void setClickAction(View view, String label, kotlin.jvm.functions.Function1 action) {
        setClickListener(view, label, action);
    }

    /**
     * Sets the click listener, replacing any earlier one, like the other setters here.
     */
    public static void observe(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void bind(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void attachClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Names the view in breadcrumbs: its id's entry name, or its class name without an id. */
    public static String getLongClickLabel(TextView view) {
        int id = view.getId();
        // Views without an id skip the lookup and use their class name.
        if (id != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(id);
            } catch (Resources.NotFoundException e) {
                // Ids made at runtime have no entry name.
            }
        }
        // Simple name only, such as TextView, so two views of one class without ids look alike.
        return view.getClass().getSimpleName();
    }

    /** Performance monitoring's configuration from the manifest's meta-data (apiKey null: from there too). */
    public static PerformanceConfig loadConfig(android.content.Context context, String apiKey, android.os.Bundle metaData) {
        return PerformanceConfig.load(context, apiKey, metaData);
    }
}
