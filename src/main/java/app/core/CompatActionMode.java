package app.core;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * The app-compat action mode (a contextual bar over the content); ActionModeAdapter shows it to
 * framework callbacks as an android.view.ActionMode.
 */
public abstract class CompatActionMode {
    public abstract void setTitle(CharSequence title);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setCustomView(View view);

    public abstract void invalidate();

    public abstract void finish();

    public abstract Menu getMenu();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();
}
