package app.core;

import java.util.HashMap;
import java.util.Objects;

/**
 * A property backed by one preference: reading gives the stored value (or the default while
 * nothing is stored), writing stores it. The slots follow the order of the constructor: the
 * store, the adapter for the value type, the key and the default value.
 */
public class PreferenceDelegate<T> {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public PreferenceDelegate(PreferenceStore store, PreferenceAdapter adapter, String key, T defaultValue) {
        // Only the store is checked. Adapter, key and default are stored as given.
        Objects.requireNonNull(store, "preferences");
        this.primary = store;
        this.secondary = adapter;
        this.tertiary = key;
        // The default may be null. The adapter then reads a missing key as false, 0 or "".
        this.quaternary = defaultValue;
    }

    @SuppressWarnings("unchecked")
    public T getValue(Object thisRef, Object property) {
        // This is an unchecked cast. T must match the adapter's kind, or the caller's use of the
        // result throws ClassCastException.
        return (T) ((PreferenceAdapter) this.secondary).read((PreferenceStore) this.primary, (String) this.tertiary, this.quaternary);
    }

    /**
     * Null values are rejected before they reach storage.
     */
    public void setValue(Object thisRef, Object property, T value) {
        Objects.requireNonNull(value, "value");
        ((PreferenceAdapter) this.secondary).write((PreferenceStore) this.primary, (String) this.tertiary, value);
    }

    // The same holder in its module role keeps four maps (what is registered, the factories,
    // handlers and interceptors); they start empty.
    public final HashMap registrations = new HashMap();
    public final HashMap factories = new HashMap();
    public final HashMap handlers = new HashMap();
    public final HashMap interceptors = new HashMap();

    // In its pager role, the view it steps through.
    public Object target;

    // In its action mode callback role (wrapping a framework callback for app-compat modes): the
    // client's framework callback, the context menus are made in, and the Menu made per
    // MenuBuilder.
    public Object callback;
    public Object context;
    public Object menus = new SimpleMap();

    public ActionModeAdapter wrapActionMode(CompatActionMode mode) {
        // context must hold an android.content.Context before this is called. Any other type
        // throws ClassCastException.
        return new ActionModeAdapter((android.content.Context) this.context, mode);
    }
}
