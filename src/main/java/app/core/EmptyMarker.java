/*
 * Empty final class that has no members, state or behaviour.
 */
package app.core;

public final class EmptyMarker
{
}
