package app.core;

import kotlin.reflect.KProperty;

/**
 * Reference to a delegated property, handed to its delegate's getValue; the app also keeps these
 * in CallbackMarker2 arrays. KProperty is raw, as on Kotlin's property reference classes, so that
 * those can implement this.
 */
@SuppressWarnings("rawtypes")
public interface DelegatedProperty extends KProperty, CallbackMarker2 {
}
