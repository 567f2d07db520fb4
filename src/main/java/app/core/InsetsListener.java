/*
 * Forwards window insets to a callback as InsetsCompat and remembers the last value. Below API 30
 * it first dispatches the raw insets to the host view, skips storing repeated values, and requests
 * a fresh insets pass after a new value. From API 30 it stores each value, calls the callback and
 * converts the result.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener
    implements View.OnApplyWindowInsetsListener
{

    public final InsetsCallback listener;
    public InsetsCompat lastInsets;
    public final View view;

    public InsetsListener(View hostView, InsetsCallback insetscallback)
    {
        view = hostView;
        listener = insetscallback;
        lastInsets = null;
    }

    public final WindowInsets onApplyWindowInsets(View target, WindowInsets windowinsets)
    {
        InsetsCompat ds = InsetsCompat.fromPlatform(target, windowinsets);
        if (Build.VERSION.SDK_INT < 30)
        {
            InsetsDispatcher.dispatch(windowinsets, view);
            // On the first call lastInsets is null, so the insets count as new; repeated insets
            // still reach the callback but skip the store and the extra requestApplyInsets.
            if (ds.equals(lastInsets))
            {
                return listener.onApplyInsets(target, ds).toPlatform();
            }
        }
        lastInsets = ds;
        ds = listener.onApplyInsets(target, ds);
        if (Build.VERSION.SDK_INT >= 30)
        {
            return ds.toPlatform();
        } else
        {
            // Reached only below API 30 when the insets changed, because equal insets returned
            // earlier.
            ViewSupport.requestApplyInsets(target);
            return ds.toPlatform();
        }
    }
}
