/*
 * Content observer that re-queries an adapter's cursor on each change, but only while the adapter
 * is registered and its cursor is non-null and open; the requery result is stored on the adapter.
 */
package app.core;

import android.database.ContentObserver;
import android.os.Handler;

public final class CursorObserver extends ContentObserver
{
    public final androidx.appcompat.widget.t owner;

    public CursorObserver(androidx.appcompat.widget.t adapter)
    {
        // A no-argument Handler binds to the constructing thread's looper, so onChange is
        // delivered on that thread.
        super(new Handler());
        owner = adapter;
    }

    public final boolean deliverSelfNotifications()
    {
        return true;
    }

    public final void onChange(boolean flag)
    {
        CursorBackedAdapter adapter = owner;
        if (adapter.registered && adapter.cursor != null && !adapter.cursor.isClosed())
        {
            adapter.requeried = adapter.cursor.requery();
        }
    }
}
