// Stand-in for androidx.appcompat.app.AppCompatDelegate (appcompat 1.7): the part of a dialog or
// activity that appcompat handles for it. Here it passes window feature requests to the dialog's
// window (app.core.AlertController asks for no title bar).
package androidx.appcompat.app;

import android.app.Dialog;

public class AppCompatDelegate {
    private final Dialog dialog;

    public AppCompatDelegate(Dialog dialog) {
        this.dialog = dialog;
    }

    public boolean requestWindowFeature(int featureId) {
        return dialog.requestWindowFeature(featureId);
    }
}
