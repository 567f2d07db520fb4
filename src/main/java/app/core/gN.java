package app.core;

import android.view.View;

/**
 * One accessibility property of a view, read and written through the framework from API level g
 * on: e is its view tag key, h its value type, f the content-change type an update reports.
 * Subclasses (ViewPropertyAdapter) pick the framework getter and setter.
 */
public abstract class gN {
    public int e;
    public Class h;
    public int g;
    public int f;

    public gN(int tagKey) {
        this.e = tagKey;
    }

    // Writes the value through the framework.
    public abstract void e(View view, Object value);

    // Reads the value through the framework.
    public abstract Object d(View view);

    // Whether going from the first value to the second is a change worth reporting.
    public boolean h(Object oldValue, Object newValue) {
        return !java.util.Objects.equals(oldValue, newValue);
    }
}
