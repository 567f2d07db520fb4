// Stand-in for androidx.work.Data (work-runtime 2.9): the key/value input handed to a worker.
package androidx.work;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Data {
    public static final Data EMPTY = new Data(Collections.<String, Object>emptyMap());

    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        // A copy, so later changes to the caller's map do not reach enqueued work.
        this.values = Collections.unmodifiableMap(new LinkedHashMap<String, Object>(values));
    }

    public Map<String, Object> getKeyValueMap() {
        return values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Data && values.equals(((Data) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
