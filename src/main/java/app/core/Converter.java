/*
 * Turns a Request into a result object of any type.
 */
package app.core;

public interface Converter {
    Object convert(Request request);
}
