package app.core;

import kotlin.Function;

/**
 * Adds no members beyond kotlin's Function.
 */
public interface SecondaryMarker extends Function {
}
