package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter over the rows of a cursor: registered asks for a requery when the cursor's content
 * changes (CursorObserver does it), requeried says whether the rows are valid.
 */
public abstract class CursorListAdapter extends BaseAdapter {
    public final Context context;
    public boolean registered;
    public Cursor cursor;
    public boolean requeried;

    public CursorListAdapter(Context context, Cursor cursor, boolean autoRequery) {
        this.context = context;
        this.registered = autoRequery;
        this.cursor = cursor;
        // A null cursor starts not requeried, so getCount reports 0 rows until a cursor is set.
        this.requeried = cursor != null;
    }

    // Creates a row view for the cursor's current row; bindView fills it.
    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    public abstract void bindView(View view, Context context, Cursor cursor);

    // Called when the cursor is replaced, so a subclass can move its content observer.
    public void onCursorChanged(Cursor oldCursor, Cursor newCursor) {
    }

    /** Shows the new cursor's rows and closes the old cursor. */
    public void changeCursor(Cursor newCursor) {
        Cursor old = cursor;
        // The same cursor again needs no notice, and closing it would close the cursor still
        // shown.
        if (newCursor == old) {
            return;
        }
        cursor = newCursor;
        requeried = newCursor != null;
        // This runs before observers are notified, so a subclass has moved its observer before the
        // list re-reads rows.
        onCursorChanged(old, newCursor);
        // With a cursor, the list re-reads its rows; with none, the list is invalidated.
        if (requeried) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
        // The old cursor is closed only after the switch and the notice, so no notified reader
        // gets a closed cursor.
        if (old != null) {
            old.close();
        }
    }

    @Override
    public int getCount() {
        return requeried && cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (requeried && cursor != null && cursor.moveToPosition(position)) {
            return cursor;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        if (requeried && cursor != null && cursor.moveToPosition(position)) {
            int idColumn = cursor.getColumnIndex("_id");
            // Without an _id column, the position stands as the id.
            return idColumn >= 0 ? cursor.getLong(idColumn) : position;
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Unlike getItem, which returns null, a row the cursor can't reach is an error here.
        if (!requeried || cursor == null || !cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        // A recycled view is only rebound, not made again.
        View view = convertView != null ? convertView : newView(context, cursor, parent);
        bindView(view, context, cursor);
        return view;
    }
}
