// Stand-in for androidx.appcompat.widget.SuggestionsAdapter (appcompat 1.x), under the short name
// `t` the app's copies use: the search suggestions list, one row per cursor row showing its
// suggest_text_1 column. It watches its cursor through app.core.CursorObserver, which requeries
// the cursor when its content changes.
package androidx.appcompat.widget;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import app.core.CursorBackedAdapter;
import app.core.CursorObserver;

/**
 * unused
 */
public class t extends CursorBackedAdapter {
    private final CursorObserver observer = new CursorObserver(this);

    public t(Context context, Cursor cursor) {
        super(context, android.R.layout.simple_list_item_1, cursor, true);
        if (cursor != null) {
            cursor.registerContentObserver(observer);
        }
    }

    @Override
    public void onCursorChanged(Cursor oldCursor, Cursor newCursor) {
        if (oldCursor != null) {
            oldCursor.unregisterContentObserver(observer);
        }
        if (newCursor != null) {
            newCursor.registerContentObserver(observer);
        }
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Binds text_1 only; SuggestionsAdapter also binds text_2, its icons and refine button.
        int column = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
        ((TextView) view.findViewById(android.R.id.text1)).setText(column >= 0 ? cursor.getString(column) : null);
    }
}
