package app.core;

import java.util.List;

/**
 * The header fields of one HTTP message, in the order they arrived. Names repeat when a header
 * was sent more than once; lookups by name ignore case, as HTTP header names do.
 */
public final class HeaderList {
    private final String[] namesAndValues;

    HeaderList(List<String> namesAndValues) {
        // Copied into an array, so later changes to the list do not show here.
        this.namesAndValues = namesAndValues.toArray(new String[0]);
    }

    public int size() {
        // Names sit at even indexes and their values at the odd index that follows.
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    // The last value wins when a name repeats, like a later header overriding an earlier one.
    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
