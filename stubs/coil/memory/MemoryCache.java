// Stand-in for coil.memory.MemoryCache (coil 2.7): only its Key is used here, as the key under
// which the app's own bitmap caches keep decoded images.
package coil.memory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public interface MemoryCache {

    /** Equal when the key string and the extras are equal, so it can key a map. */
    final class Key {
        private final String key;
        private final Map<String, String> extras;

        public Key(String key) {
            this(key, Collections.<String, String>emptyMap());
        }

        public Key(String key, Map<String, String> extras) {
            this.key = key;
            this.extras = Collections.unmodifiableMap(new LinkedHashMap<>(extras));
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Key)) {
                return false;
            }
            Key that = (Key) other;
            return key.equals(that.key) && extras.equals(that.extras);
        }

        @Override
        public int hashCode() {
            return 31 * key.hashCode() + extras.hashCode();
        }

        @Override
        public String toString() {
            return "Key(key=" + key + ", extras=" + extras + ")";
        }
    }
}
