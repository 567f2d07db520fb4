/*
 * An empty marker interface that gives implementers no methods to provide.
 */
package app.core;

public interface CallableReferenceMarker {
}
