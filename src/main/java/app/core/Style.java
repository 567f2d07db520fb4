package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The style properties set on an SVG element, by property name.
 */
public final class Style {
    /**
     * Putting a name again replaces its earlier value. HashMap keeps no declaration order.
     */
    public final Map<String, String> properties = new HashMap<>();
}
