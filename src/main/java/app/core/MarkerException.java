/*
 * Checked exception type that adds no fields, constructors or methods.
 */
package app.core;

public final class MarkerException extends Exception {
}
