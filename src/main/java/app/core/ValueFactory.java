/*
 * Contract for building a ValueResult from a JSON value and a context.
 */
package app.core;

public interface ValueFactory {

    ValueResult create(Object json, ValueContext valueContext);
}
