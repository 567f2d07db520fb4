package app.core;

import android.view.View;

/**
 * One accessibility property of a view, read and written through the framework from API level g
 * on: e is its view tag key, h its value type, f the content-change type an update reports.
 * Subclasses (ViewPropertyAdapter) pick the framework getter and setter.
 */
public abstract class AccessibilityViewProperty {
    public int e;
    public Class h;
    public int g;
    public int f;

    // The view a holder-style subclass (ViewPlaceholder) is made for.
    public View view;

    /**
     * Only the tag key is set here; h, g and f keep their default values until a subclass sets
     * them.
     */
    public AccessibilityViewProperty(int tagKey) {
        this.e = tagKey;
    }

    public AccessibilityViewProperty(View view) {
        this.view = view;
    }

    // Writes the value through the framework; kept in the view's tag where no framework call is picked.
    public void e(View view, Object value) {
        // View.setTag(int, Object) requires the key to be a resource id.
        view.setTag(this.e, value);
    }

    // Reads the value through the framework; read from the view's tag where no framework call is picked.
    public Object d(View view) {
        return view.getTag(this.e);
    }

    // Whether going from the first value to the second is a change worth reporting.
    public boolean h(Object oldValue, Object newValue) {
        // Objects.equals makes this null-safe: two nulls are no change, while null against a value
        // is a change.
        return !java.util.Objects.equals(oldValue, newValue);
    }
}
