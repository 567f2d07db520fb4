// Stand-in for the Amplitude Kotlin SDK's com.amplitude.core.events.Identify: collects $set and
// $unset operations on user properties, for Amplitude.identify to apply.
package com.amplitude.core.events;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class Identify {
    public final Map<String, Object> setProperties = new LinkedHashMap<>();
    public final Set<String> unsetProperties = new LinkedHashSet<>();

    // The SDK keeps one operation per property; the later call wins.
    public Identify set(String property, Object value) {
        if (property == null || value == null) {
            return this;
        }
        // The SDK keeps the first operation on a property and ignores later ones; here the last
        // call wins.
        unsetProperties.remove(property);
        setProperties.put(property, value);
        return this;
    }

    public Identify unset(String property) {
        if (property == null) {
            return this;
        }
        setProperties.remove(property);
        unsetProperties.add(property);
        return this;
    }
}
