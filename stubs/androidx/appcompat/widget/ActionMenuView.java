// Stand-in for androidx.appcompat.widget.ActionMenuView (appcompat 1.7): the row of a bar's menu
// items, the framework's LinearLayout; DeferredAction moves it sideways on a bottom app bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ActionMenuView extends LinearLayout {
    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
