package app.core;

import android.content.Context;

/**
 * Short-named helpers: m, l, j and e are kotlin's parameter, expression and value null checks and
 * equality; i0 fails an unset lateinit property; A converts dp to pixels; g0 builds a file name
 * from a base name and a suffix.
 */
public final class IntrinsicsShortcuts {

    public static void m(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void l(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe: two nulls are equal, and otherwise first.equals(second) decides.
     */
    public static boolean e(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * This always throws, yet Java callers must still end the branch with their own return or
     * throw.
     */
    public static void i0(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Truncates the same way as Intrinsics.dpToPx.
     */
    public static int A(int dp) {
        return Intrinsics.dpToPx(dp);
    }

    public static Context getAppContext() {
        return Intrinsics.appContext();
    }

    /**
     * The suffix comes first in the call; it is appended to the base name ("events" and "-1.tmp"
     * give "events-1.tmp").
     */
    public static String g0(String suffix, String base) {
        // By Java string concatenation, a null base or suffix becomes the text "null".
        return base + suffix;
    }

    /**
     * An event stream (kotlinx's MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
     * each set bit of mask takes that argument's default instead: 1 replay 0, 2 no extra buffer, 4
     * SUSPEND.
     */
    public static SharedFlowLiveEvent b(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        // For example, mask 3 with replay 5 and extra 10 gives MutableSharedFlow(0, 0, overflow).
        int replayCount = (mask & 1) != 0 ? 0 : replay;
        int extra = (mask & 2) != 0 ? 0 : extraBufferCapacity;
        // A null overflow also means SUSPEND, even when bit 4 is clear.
        kotlinx.coroutines.channels.BufferOverflow overflow = (mask & 4) != 0 || onBufferOverflow == null
                ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow;
        // MutableSharedFlow throws IllegalArgumentException for a negative size, or for a drop
        // policy when replay and extra are both 0.
        return new SharedFlowLiveEvent(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replayCount, extra, overflow));
    }
}
