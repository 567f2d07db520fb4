/*
 * Mutable holder of one object, an index, a flag and two scale factors.
 */
package app.core;

public final class ValueHolder {
    public Object value;
    public int index;
    public boolean enabled;
    public float scaleX;
    public float scaleY;
}
