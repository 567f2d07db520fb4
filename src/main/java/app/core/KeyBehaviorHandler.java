/*
 * Abstract contract for an item's selected and checked state, change notification and clearing,
 * plus a package-level KEY_BEHAVIOR constant.
 */
package app.core;

public abstract class KeyBehaviorHandler {

    static final int KEY_BEHAVIOR = 356039078;

    public abstract void notifyChanged();

    public abstract boolean isSelected();

    public abstract void setSelected(boolean selected);

    public abstract void setChecked(boolean checked);

    public abstract void clear();
}
