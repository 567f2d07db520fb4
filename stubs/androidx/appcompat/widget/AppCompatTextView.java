// Stand-in for androidx.appcompat.widget.AppCompatTextView (appcompat 1.7): a framework TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        this(context, null);
    }

    public AppCompatTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The R8 accessor the auto-size helper uses to reach TextView.setTextSize past overrides. */
    public static void f(AppCompatTextView view, int unit, float size) {
        view.superSetTextSize(unit, size);
    }

    private void superSetTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }
}
