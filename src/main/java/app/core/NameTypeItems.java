/*
 * Mutable holder of a name, a type and an item list, with value equality over all three fields.
 * Any of them may be null, since comparison and hashing go through Objects.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class NameTypeItems {
    public String name;
    public String type;
    public List items;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null.
        if (!(o instanceof NameTypeItems)) {
            return false;
        }
        NameTypeItems other = (NameTypeItems) o;
        return Objects.equals(name, other.name) && Objects.equals(type, other.type) && Objects.equals(items, other.items);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields equals compares, so changing a field after insertion into a
        // hash set moves its bucket.
        return Objects.hash(name, type, items);
    }
}
