// Stand-in for androidx.appcompat.app.AppCompatDialog (appcompat 1.7): a framework Dialog, with
// its AppCompatDelegate.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

public class AppCompatDialog extends Dialog {
    private AppCompatDelegate delegate;

    public AppCompatDialog(Context context) {
        this(context, 0);
    }

    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    /** superDispatchKeyEvent under its R8 name: the Dialog's own key handling, past overrides. */
    public final boolean f(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegate(this);
        }
        return delegate;
    }
}
