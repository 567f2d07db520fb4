/*
 * Stores headers as one flat array alternating name and value, so header i sits at 2i and 2i+1 and
 * size is half the length. get scans from the end so the last of repeated names wins. The iterator
 * builds a new pair list on each call. newBuilder copies every header into a Builder, whose set
 * removes all headers of that name before adding one, and build makes a new array from the
 * builder's list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * The headers of an HTTP request, in order, each a (name, value) ValuePair; names compare without
 * case.
 */
public final class Headers implements Iterable<ValuePair> {
    private final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return this.namesAndValues.length / 2;
    }

    public String name(int index) {
        return this.namesAndValues[index * 2];
    }

    public String value(int index) {
        return this.namesAndValues[index * 2 + 1];
    }

    /** The last value of the header, or null. */
    public String get(String name) {
        // Steps back two at a time over names only; for {"A","1","a","2"}, get("A") returns "2".
        for (int i = this.namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(this.namesAndValues[i])) {
                return this.namesAndValues[i + 1];
            }
        }
        return null;
    }

    @Override
    public Iterator<ValuePair> iterator() {
        List<ValuePair> pairs = new ArrayList<>(size());
        for (int i = 0; i < size(); i++) {
            pairs.add(new ValuePair(name(i), value(i)));
        }
        return pairs.iterator();
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        for (int i = 0; i < size(); i++) {
            builder.add(name(i), value(i));
        }
        return builder;
    }

    /** Collects headers for a new request. */
    public static final class Builder {
        private final List<String> namesAndValues = new ArrayList<>();

        public Builder add(String name, String value) {
            this.namesAndValues.add(name);
            // Values are trimmed but names are kept as given.
            this.namesAndValues.add(value.trim());
            return this;
        }

        public Builder removeAll(String name) {
            for (int i = 0; i < this.namesAndValues.size(); i += 2) {
                // Lowercasing in Locale.ROOT keeps the match independent of the device's language
                // rules.
                if (name.toLowerCase(Locale.ROOT).equals(this.namesAndValues.get(i).toLowerCase(Locale.ROOT))) {
                    this.namesAndValues.remove(i);
                    // The second remove at the same index takes the value, which shifted into the
                    // name's slot.
                    this.namesAndValues.remove(i);
                    // Stepping back two cancels the loop's step, so the pair that moved into slot
                    // i is checked too.
                    i -= 2;
                }
            }
            return this;
        }

        public Builder set(String name, String value) {
            removeAll(name);
            return add(name, value);
        }

        public Headers build() {
            return new Headers(this.namesAndValues.toArray(new String[0]));
        }
    }
}
