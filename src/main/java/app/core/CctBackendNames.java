/*
 * Holds a single private constant naming the default backend.
 */
package app.core;

public abstract class CctBackendNames {
    private static final String DEFAULT_BACKEND_NAME = "cct";
}
