package app.core;

import kotlin.reflect.KProperty;

/**
 * Reference to a delegated property, handed to its delegate's getValue; the app also keeps these
 * in CallbackMarker2 arrays.
 */
public interface DelegatedProperty extends KProperty<Object>, CallbackMarker2 {
}
