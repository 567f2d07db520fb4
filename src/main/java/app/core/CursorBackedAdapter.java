/*
 * Inflates every row of a cursor adapter from the one layout resource given at construction. The
 * class stays abstract, so subclasses supply the rest.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A cursor adapter whose rows are inflated from one layout resource.
 */
public abstract class CursorBackedAdapter extends CursorListAdapter {
    public final int layout;

    public CursorBackedAdapter(Context context, int layout, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        this.layout = layout;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list adds the row itself; parent still supplies the
        // row's layout parameters.
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }
}
