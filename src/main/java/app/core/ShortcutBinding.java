/*
 * Keeps a shortcut row's tap button and title text, set once through the constructor and never
 * changed.
 */
package app.core;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of view_shortcut.
 */
public final class ShortcutBinding {
    public final MaterialButton button;
    public final TextView title;

    public ShortcutBinding(MaterialButton button, TextView title) {
        this.button = button;
        this.title = title;
    }
}
