package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Null checks, dp conversion and the serialization plugin's missing-field failure.
 */
public final class RuntimeUtils {

    /**
     * Throws NullPointerException naming paramName when value is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static int dpToPx(int dp) {
        return Intrinsics.dpToPx(dp);
    }

    /**
     * Names every field whose bit is in goldenMask but not in seen.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        // Always throws. For example, seen 0b01 with goldenMask 0b11 reports the field at bit 1 as
        // missing.
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
