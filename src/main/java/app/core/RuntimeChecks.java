package app.core;

import java.util.Arrays;

/**
 * Null checks, equality, comparison and stack-trace trimming used by the runtime copies.
 */
public final class RuntimeChecks {

    /**
     * The four parameter checks below are one call under different names. Each throws
     * NullPointerException naming paramName when value is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Both expression checks throw NullPointerException mentioning the expression when value is
     * null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /**
     * Null-safe: two nulls are equal; otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Returns -1, 0 or 1 without subtracting, so extreme values cannot overflow.
     */
    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Drops every frame up to the last one of classNameToDrop, so the trace starts at the code
     * that made the failing cast rather than inside the helper. kotlin's own version is not
     * public, hence this copy of its rule.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        // Stays -1 when the class never appears, so the whole trace is kept.
        int lastDropped = -1;
        for (int i = 0; i < size; i++) {
            // The last match wins. Frames of the class that follow a foreign frame are dropped
            // too.
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastDropped = i;
            }
        }
        // For example, matches at frames 0 and 2 of 5 keep frames 3 and 4.
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastDropped + 1, size));
        return throwable;
    }

    /**
     * A new buffered event channel; capacity and mask are kotlinx Channel()'s arguments as the
     * callers pass them, and EventChannel always buffers.
     */
    public static EventChannel newChannel(int capacity, int mask, Object onUndeliveredElement) {
        return new EventChannel();
    }

    /** Buffers an app Source through a real okio buffered source. */
    public static BufferHolder buffered(final Source source) {
        return new BufferHolder(okio.Okio.buffer(new okio.Source() {
            @Override
            public long read(okio.Buffer sink, long byteCount) {
                Buffer buffer = new Buffer();
                long n = source.read(buffer, byteCount);
                // An n of 0 or -1 writes nothing and is returned as is, so okio still sees the end
                // of the source.
                if (n > 0) sink.write(buffer.data, buffer.data.size());
                return n;
            }

            @Override
            public okio.Timeout timeout() {
                // Timeout and close go straight to the app source.
                return source.timeout();
            }

            @Override
            public void close() throws java.io.IOException {
                source.close();
            }
        }));
    }
}
