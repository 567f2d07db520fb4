/*
 * Finds an element by id with a depth-first, pre-order walk from the root, so the first match in
 * document order wins. A null id or a missing root gives null.
 */
package app.core;

import java.util.List;

/**
 * A parsed SVG document: its root element, searched for elements by id.
 */
public final class SvgDocument {
    public SvgContainerElement root;

    public Event getById(String id) {
        if (id == null || root == null) {
            return null;
        }
        return find(root, id);
    }

    private static Event find(Event element, String id) {
        if (id.equals(element.id)) {
            return element;
        }
        if (element instanceof ParentNode) {
            for (Object child : ((ParentNode) element).getChildren()) {
                // Children that are not Event are skipped, and nothing below them is searched.
                if (child instanceof Event) {
                    Event found = find((Event) child, id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
