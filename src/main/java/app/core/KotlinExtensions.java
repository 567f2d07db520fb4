package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;

/**
 * Small Kotlin-library helpers the Java code calls.
 */
public final class KotlinExtensions {

    private KotlinExtensions() {
    }

    public static <T> List<T> listOf(T element) {
        // The list is immutable; adding or removing throws UnsupportedOperationException.
        return Collections.singletonList(element);
    }

    /**
     * A new one-off event stream.
     */
    public static <T> LiveEvent<T> createScope() {
        return new EventChannel<>();
    }

    /**
     * One member of a JSON object as its text prints it: the key quoted and escaped, a colon,
     * then the value's text.
     */
    public static String jsonEntryText(Map.Entry entry) {
        // The key must be a String or the cast throws; key a with value 1 gives "a":1.
        return JsonElementKt.JsonPrimitive((String) entry.getKey()) + ":" + entry.getValue();
    }
}
