package app.core;

/**
 * A tint to apply to a drawable: a (has a mode) with d (the PorterDuff.Mode), b (has a list)
 * with c (the ColorStateList).
 */
public final class TintInfo {
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;

    /**
     * The int is not used; all fields start false or null.
     */
    public TintInfo(int unused) {
    }
}
