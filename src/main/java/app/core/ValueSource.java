/*
 * Declares lookup of a value by key and a reset operation.
 */
package app.core;

public interface ValueSource extends CallbackMarker2, CheckedChangeListener
{
    Object get(Object key);

    void reset();
}
