/*
 * Builds insertion-ordered sets. Each result is a new LinkedHashSet sized up front for the
 * expected element count, and duplicates collapse on insertion.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class SetUtils extends BugsnagHolder {
    public static LinkedHashSet union(Set set, Collection collection) {
        IntrinsicsShortcuts.m(set, "<this>");
        int size = set.size();
        Integer valueOf = Integer.valueOf(collection.size());
        // The capacity covers both inputs combined, so copying never forces a resize; the set's
        // elements come first, then the collection's elements that are not already present.
        LinkedHashSet result = new LinkedHashSet(CollectionCapacity.capacityFor(size + valueOf.intValue()));
        result.addAll(set);
        CollectionsHelper.addAll(result, collection);
        return result;
    }

    public static LinkedHashSet plus(Set set, ZQ element) {
        IntrinsicsShortcuts.m(set, "<this>");
        // When the element is already in the set, the result is an equal copy of the original with
        // its order unchanged.
        LinkedHashSet result = new LinkedHashSet(CollectionCapacity.capacityFor(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    /**
     * Empty input returns the shared empty set and one element returns singletonSet. Otherwise duplicates
     * collapse, and the first position wins.
     */
    public static Set setOf(Object... elements) {
        Set set;
        int length = elements.length;
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet result = new LinkedHashSet(CollectionCapacity.capacityFor(elements.length));
                set = result;
                ArrayUtils.toCollection(elements, result);
            } else {
                set = BugsnagHolder.singletonSet(elements[0]);
            }
        } else {
            set = SetsKt.emptySet();
        }
        return set;
    }
}
