// Stand-in for androidx.appcompat.app.AlertController.RecycleListView (appcompat 1.7), under the
// binary name the app's Java code writes: the ListView an alert dialog shows its items in.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController$RecycleListView extends ListView {
    public AlertController$RecycleListView(Context context) {
        this(context, null);
    }

    public AlertController$RecycleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
