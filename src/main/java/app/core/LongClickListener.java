package app.core;

import android.util.Log;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Long-press listener that runs a callback (a long-click listener or a function of the view);
 * the label names the pressed view in the log.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final String label;
    public final Object callback;

    public LongClickListener(String label, Object callback) {
        this.label = label;
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(View view) {
        Log.d("LongClick", String.valueOf(this.label));
        // Checked first, so a callback that is also a click listener or function is run as a
        // long-click listener, and its result is returned.
        if (this.callback instanceof View.OnLongClickListener) {
            return ((View.OnLongClickListener) this.callback).onLongClick(view);
        }
        if (this.callback instanceof Function1) {
            ((Function1) this.callback).invoke(view);
        } else if (this.callback instanceof Function0) {
            ((Function0) this.callback).invoke();
        } else if (this.callback instanceof View.OnClickListener) {
            ((View.OnClickListener) this.callback).onClick(view);
        }
        // The press counts as handled even when the callback matches none of the types.
        return true;
    }
}
