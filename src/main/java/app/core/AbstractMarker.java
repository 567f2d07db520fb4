/*
 * Abstract class with no members besides an empty public constructor.
 */
package app.core;

public abstract class AbstractMarker
{
    public AbstractMarker()
    {
    }
}
