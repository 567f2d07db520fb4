package app.core;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds maps: from pairs (kotlin's mapOf(a to b, ...)), as a copy, or entry by entry with put and
 * build. Maps keep the order of their entries.
 */
public final class MapBuilder {
    private final LinkedHashMap map = new LinkedHashMap();

    public final MapBuilder put(Object key, Object value) {
        this.map.put(key, value);
        return this;
    }

    public final Map build() {
        // Copied, so puts after build never change a map already built; the result refuses
        // changes.
        return Collections.unmodifiableMap(new LinkedHashMap(this.map));
    }

    public static Map mapOfPairs(Object[] pairs) {
        return toMap(pairs);
    }

    public static Map toMap(Object[] pairs) {
        // Room for twice the pair count, so n pairs fit without a rehash at the 0.75 load factor.
        LinkedHashMap result = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (Object pair : pairs) {
            // A repeated key keeps its first position but takes the last value.
            result.put(part(pair, true), part(pair, false));
        }
        return result;
    }

    public static Map toMap(Iterable pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Object pair : pairs) {
            result.put(part(pair, true), part(pair, false));
        }
        return result;
    }

    public static Map mutableCopy(Map map) {
        // Mutable and in the source map's iteration order.
        return new LinkedHashMap(map);
    }

    /** The first or second value of one of the code's pair types. */
    private static Object part(Object pair, boolean first) {
        if (pair instanceof kotlin.Pair) {
            return first ? ((kotlin.Pair) pair).getFirst() : ((kotlin.Pair) pair).getSecond();
        }
        if (pair instanceof AnalyticsParam) {
            return first ? ((AnalyticsParam) pair).first : ((AnalyticsParam) pair).second;
        }
        if (pair instanceof ValuePair) {
            return first ? ((ValuePair) pair).first : ((ValuePair) pair).second;
        }
        if (pair instanceof Map.Entry) {
            return first ? ((Map.Entry) pair).getKey() : ((Map.Entry) pair).getValue();
        }
        // Other pair classes of the code name their parts first and second too.
        try {
            // getField finds public fields only; a pair with private parts, or a non-pair, ends in
            // IllegalArgumentException.
            Field field = pair.getClass().getField(first ? "first" : "second");
            return field.get(pair);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a pair: " + pair, e);
        }
    }
}
