/*
 * Adapts a support action mode object (ActionModeCallback) to the platform ActionMode type by
 * forwarding every call to it. The wrapper keeps no state of its own. The tag and the
 * title-optional hint are read and written straight on fields of the wrapped object, so another
 * wrapper around the same object sees the same values. Menu, titles, custom view and inflater all
 * come from the wrapped object, and finish and invalidate act on it.
 */
package app.core;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Shows a support action mode (ActionModeCallback) as a platform ActionMode, so platform
 * ActionMode.Callbacks can drive it; every call goes to the wrapped mode.
 */
public class ActionModeWrapper extends ActionMode {
    public final Context context;
    /**
     * Holds all mode state. No method here checks it for null, so a null passed to the constructor
     * makes the first forwarded call throw NullPointerException.
     */
    public final ActionModeCallback wrappedObject;

    public ActionModeWrapper(Context context, ActionModeCallback wrappedObject) {
        this.context = context;
        this.wrappedObject = wrappedObject;
    }

    @Override
    public Object getTag() {
        return this.wrappedObject.tag;
    }

    @Override
    public void setTag(Object tag) {
        // Writes the field directly instead of calling a setter, so a caller reading the wrapped
        // object's tag sees this value at once.
        this.wrappedObject.tag = tag;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.wrappedObject.setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        this.wrappedObject.setTitle(resId);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.wrappedObject.setSubtitle(subtitle);
    }

    @Override
    public void setSubtitle(int resId) {
        this.wrappedObject.setSubtitle(resId);
    }

    @Override
    public boolean getTitleOptionalHint() {
        return this.wrappedObject.titleOptionalHint;
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // Stored on the wrapped object like the tag; getTitleOptionalHint reads it back from
        // there.
        this.wrappedObject.titleOptionalHint = titleOptional;
    }

    @Override
    public void setCustomView(View view) {
        this.wrappedObject.setCustomView(view);
    }

    @Override
    public void invalidate() {
        this.wrappedObject.invalidate();
    }

    @Override
    public void finish() {
        this.wrappedObject.finish();
    }

    @Override
    public Menu getMenu() {
        return this.wrappedObject.getMenu();
    }

    @Override
    public CharSequence getTitle() {
        return this.wrappedObject.getTitle();
    }

    @Override
    public CharSequence getSubtitle() {
        return this.wrappedObject.getSubtitle();
    }

    @Override
    public View getCustomView() {
        return this.wrappedObject.getCustomView();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return this.wrappedObject.getMenuInflater();
    }
}
