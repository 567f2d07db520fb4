/*
 * Value wrapper around a tag map whose equality, hash and string form all come from the map. EMPTY
 * wraps the shared empty map.
 */
package app.core;

import java.util.Map;

public final class Tags {
    public static final Tags EMPTY = new Tags(EmptyMap.INSTANCE);
    public final Map tags;

    public Tags(Map tags) {
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Tags) {
            // Two Tags are equal exactly when their maps are equal, whatever Tags instance holds
            // them.
            return Intrinsics.areEqual(this.tags, ((Tags) obj).tags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        return "Tags(tags=" + this.tags + ")";
    }
}
