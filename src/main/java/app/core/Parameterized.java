package app.core;

import java.util.Map;

/**
 * Carries a map of parameters, or null for none.
 */
public interface Parameterized {
    /**
     * May return null for none; check before iterating.
     */
    Map getParameters();
}
