package app.core;

/**
 * A step applied to a value, e.g. a query run on an open database.
 */
public interface j60 {
    Object apply(Object value);
}
