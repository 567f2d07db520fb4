package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * The support (AndroidX) action mode: a contextual bar over the app's toolbar. Platform callbacks
 * see it through an ActionModeWrapper.
 */
public abstract class ActionModeCallback {
    /**
     * Nothing in this class reads tag or titleOptionalHint.
     */
    public Object tag;
    public boolean titleOptionalHint;

    /**
     * Each setter comes as both text and a resource id; an implementation has to keep both forms
     * giving the same result.
     */
    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int resId);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitle(int resId);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();
}
