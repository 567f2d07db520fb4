/*
 * Tests whether an event is its parent's only child or, with ofType set, the only child carrying a
 * given node name. It counts the parent's children that match the name and passes only when the
 * count is exactly 1. toString gives only-child, or only-of-type <name>.
 */
package app.core;

import java.util.List;

public final class OnlyTypeSelector implements Predicate {
    public final boolean ofType;
    public final String typeName;

    public OnlyTypeSelector(boolean z, String str) {
        this.ofType = z;
        this.typeName = str;
    }

    @Override
    public final boolean test(Event event) {
        String str = this.typeName;
        boolean z = this.ofType;
        // With ofType set and no fixed name, the tested event's own node name is used.
        if (z && str == null) {
            str = event.getNodeName();
        }
        ParentNode reference = event.parent;
        boolean z2 = true;
        int size = 1;
        if (reference != null) {
            // A parentless event keeps size 1 and so passes. With a parent, children named a, a, b
            // and type name a count 2 and fail. With no name every child counts, so the test
            // passes only for a lone child.
            size = 0;
            for (Node event2 : (List<Node>) reference.getChildren()) {
                Event event3 = (Event) event2;
                if (str == null || event3.getNodeName().equals(str)) {
                    size += 1;
                }
            }
        }
        if (size != 1) {
            z2 = false;
        }
        return z2;
    }

    @Override
    public final String toString() {
        String str;
        if (this.ofType) {
            str = "only-of-type <";
        } else {
            str = "only-child";
        }
        if (!this.ofType) {
            return str;
        }
        String str2 = this.typeName;
        
        StringBuilder builder = new StringBuilder(str);
        
        builder.append(str2);
        builder.append('>');
        
        return builder.toString();
    }
}
