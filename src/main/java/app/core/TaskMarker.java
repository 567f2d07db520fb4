/*
 * Empty marker interface that declares no methods, so implementers gain no behaviour.
 */
package app.core;

public interface TaskMarker {
}
