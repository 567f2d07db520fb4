package app.core;

import java.util.ArrayList;

/**
 * Collects header fields for a HeaderList. Fields are taken as given (no name checks), because
 * the builder copies headers that were already accepted once, e.g. from a cached response.
 */
public final class HeadersBuilder {
    private final ArrayList<String> namesAndValues;

    // The argument is how many fields the caller expects, to size the list up front.
    public HeadersBuilder(int expectedFields) {
        // Room for two entries per field and never less than one field: 3 expected fields reserve
        // 6 slots, and 0 or a negative count reserves 2.
        this.namesAndValues = new ArrayList<>(Math.max(expectedFields, 1) * 2);
    }

    /**
     * Name and value go in adjacent slots; a null value throws NullPointerException at trim().
     */
    public HeadersBuilder add(String name, String value) {
        namesAndValues.add(name);
        // Values are stored without surrounding whitespace, as they appear on the wire after the colon.
        namesAndValues.add(value.trim());
        return this;
    }

    public HeaderList build() {
        return new HeaderList(namesAndValues);
    }
}
