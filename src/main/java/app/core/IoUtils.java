package app.core;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

/**
 * Stream helpers, and the markers that flows use for "no value yet" and a stored null. Also the
 * base of small value classes such as PixelOffset.
 */
public class IoUtils {
    /** Compared by identity, so no emitted value can be mistaken for it. */
    public static final Object NO_VALUE = new Marker("NO_VALUE");

    /** Stands for null where a flow's slot cannot hold null. */
    public static final Object NULL_VALUE = new Marker("NULL");

    /**
     * Protected rather than private, so value classes can extend it.
     */
    protected IoUtils() {
    }

    /** The descriptor of an inline class over a primitive, as kotlinx builds it. */
    public static kotlinx.serialization.descriptors.SerialDescriptor createDescriptor(String name, kotlinx.serialization.KSerializer primitiveSerializer) {
        return kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, primitiveSerializer);
    }

    public static kotlinx.serialization.descriptors.SerialDescriptor inlineDescriptor(String name, kotlinx.serialization.KSerializer primitiveSerializer) {
        return createDescriptor(name, primitiveSerializer);
    }

    /** Closes after a use block: a close failure is added to cause instead of replacing it. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // A null closeable is skipped. With a null cause, a close failure is thrown as it is.
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Runtime errors still propagate; only checked close failures are dropped. */
    public static void closeQuietly(Closeable closeable) {
        // A null closeable throws NullPointerException here, and as a RuntimeException it
        // propagates.
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (IOException e) {
            // Nothing useful can be done when closing fails.
        }
    }

    public static String readText(BufferedReader reader) throws IOException {
        // Reads to the end of the stream but leaves the reader open; the caller closes it.
        return TextStreamsKt.readText(reader);
    }

    /**
     * A new state flow starting at value, under the three names the callers use. Null is stored
     * as the flow's null marker, because the flow's state must never be null.
     */
    @SuppressWarnings("unchecked")
    public static <T> StateFlowHolder<T> createStateFlow(T value) {
        // The stored marker is LazyFactory.NULL_MARKER, not NULL_VALUE, so readers must compare
        // against that object.
        return new StateFlowHolder<>(value != null ? value : (T) LazyFactory.NULL_MARKER);
    }

    public static <T> StateFlowHolder<T> newStateFlow(T value) {
        return createStateFlow(value);
    }

    public static <T> StateFlowHolder<T> mutableStateFlow(T value) {
        return createStateFlow(value);
    }

    /**
     * Without an equals override, only the same instance matches. The name appears only in
     * toString.
     */
    static final class Marker {
        final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    // The shape appearance style the context's theme sets for attr (0 when the theme has none).
    public static Object resolveShapeAppearance(android.content.Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        // The resource id comes back boxed as an Integer in an Object, so callers must cast it.
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }

    // A state holder for Kotlin callers that keep one current value (a connection state, ...).
    public static StateFlowHolder<Object> stateOf(Object initial) {
        // Unlike createStateFlow, a null initial value is stored as null, not as the marker.
        return new StateFlowHolder<>(initial);
    }

    // The shape model a theme's shape appearance attribute names; the card stand-in keeps it as is.
    public static Object resolveShapeAppearanceModel(android.content.Context context, int attr) {
        // Returns the same style id as resolveShapeAppearance, not a built model.
        return resolveShapeAppearance(context, attr);
    }

    // Shows a text holder: a holder that is itself text is shown as given, any other by its text form.
    public static void bindText(android.widget.TextView view, CharSequenceHolder holder) {
        // A null holder is shown as the text "null" through String.valueOf.
        view.setText(holder instanceof CharSequence ? (CharSequence) holder : String.valueOf(holder));
    }

    public static void setText(androidx.appcompat.widget.AppCompatTextView view, CharSequenceHolder holder) {
        bindText(view, holder);
    }
}
