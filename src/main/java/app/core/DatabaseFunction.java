package app.core;

/**
 * A step applied to a value, e.g. a query run on an open database.
 */
public interface DatabaseFunction {
    /**
     * Object in and out; callers cast the result themselves.
     */
    Object apply(Object value);
}
