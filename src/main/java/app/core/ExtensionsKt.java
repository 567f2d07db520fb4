package app.core;

import android.content.res.Resources;
import android.view.View;

import kotlin.coroutines.CoroutineContext;

/**
 * View helpers of the app's components.
 */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    /** A scope of the component's own on the given dispatcher. */
    public static SupervisedCoroutineScope createScope(CoroutineContext context) {
        // Each call makes a new scope.
        return new SupervisedCoroutineScope(context);
    }

    /** A label for the view in logs: its id's resource name, or its class name when it has none. */
    public static String getViewTag(View view) {
        int id = view.getId();
        // A view without an id has no name to look up.
        if (id != View.NO_ID) {
            try {
                // Gives only the entry name, without package or type: "title" for R.id.title.
                return view.getResources().getResourceEntryName(id);
            } catch (Resources.NotFoundException ignored) {
                // An id made at runtime has no name.
            }
        }
        return view.getClass().getSimpleName();
    }

    public static void setOnClickHandler(View view, View.OnClickListener listener) {
        // Replaces any click listener already set on the view.
        view.setOnClickListener(listener);
    }

    /** Runs callback on a long press of the view; label names the view in logs. */
    public static void registerListener(View view, String label, Object callback) {
        // Replaces any long-click listener already set on the view.
        view.setOnLongClickListener(new LongClickListener(label, callback));
    }
}
