/*
 * An empty final class that declares no members of its own.
 */
package app.core;

public final class Utilities {
}
