package app.core;

import android.content.Context;

/**
 * Null checks, dp conversion, the app context and a list range check, as the app's screens and
 * collections call them.
 */
public final class CoreUtils {

    /**
     * Throws, naming the parameter, when value is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Both methods throw UninitializedPropertyAccessException for a lateinit property read before
     * it was set.
     */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Same conversion as dpToPx, under a second name.
     */
    public static int dp(int dp) {
        return Intrinsics.dpToPx(dp);
    }

    public static int dpToPx(int dp) {
        return Intrinsics.dpToPx(dp);
    }

    public static Context appContext() {
        return Intrinsics.appContext();
    }

    /**
     * Same contract as kotlin's AbstractList range check: a range outside [0, size] is an index
     * error, a reversed range an argument error.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        // The range is end-exclusive, so toIndex may equal size: (0, 5, 5) passes and (0, 6, 5) is
        // an index error.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        // Checked after the bounds, so (3, 2, 1) is an index error, not an argument error.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** A Bundle of the pairs (androidx.core's bundleOf). */
    public static android.os.Bundle bundleOf(kotlin.Pair... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    /**
     * Channel(capacity, onBufferOverflow, onUndeliveredElement) with Kotlin's default mask: bit 2
     * leaves the overflow policy at SUSPEND, bit 4 the handler at none.
     */
    public static ChannelHolder createChannel(int capacity, int mask, CheckedChangeListener onUndeliveredElement) {
        // The overflow policy is always SUSPEND whatever the mask; mask 4 drops the handler and
        // mask 0 keeps onUndeliveredElement.
        return new ChannelHolder(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }
}
