/*
 * Reads the pool-size system property once, at class load, and keeps it as the pool's character
 * limit.
 */
package app.core;

import kotlin.text.StringsKt;

public abstract class JsonPoolConfig {
    private static final int MAX_CHARS_IN_POOL;

    static {
        Object result;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            KotlinRuntime.checkExpression(property, "getProperty(...)");
            result = StringsKt.toIntOrNull(property);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A missing property, a non-numeric value or any thrown error leaves result null, so the
        // limit falls back to 2097152.
        if (result instanceof Failure) {
            result = null;
        }
        Integer num = (Integer) result;
        MAX_CHARS_IN_POOL = num != null ? num.intValue() : 2097152;
    }

    public static final int getMaxCharsInPool() {
        return MAX_CHARS_IN_POOL;
    }
}
