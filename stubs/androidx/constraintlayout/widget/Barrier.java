// Stand-in for androidx.constraintlayout.widget.Barrier (constraintlayout 2.1): a virtual line at
// the outermost edge (barrierDirection) of the views it references, which others can anchor to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class Barrier extends ConstraintHelper {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int TOP = 2;
    public static final int BOTTOM = 3;
    public static final int START = 5;
    public static final int END = 6;

    private int type = LEFT;
    private boolean allowsGoneWidgets = true;
    private int margin;

    public Barrier(Context context) {
        super(context);
    }

    public Barrier(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Barrier(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout, defStyleAttr, 0);
            type = a.getInt(R.styleable.ConstraintLayout_Layout_barrierDirection, LEFT);
            allowsGoneWidgets = a.getBoolean(R.styleable.ConstraintLayout_Layout_barrierAllowsGoneWidgets, true);
            margin = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_barrierMargin, 0);
            a.recycle();
        }
    }

    public int getType() {
        return type;
    }

    /**
     * START and END are stored as given here; the library's Barrier maps them to LEFT or RIGHT by
     * layout direction.
     */
    public void setType(int type) {
        this.type = type;
        requestLayout();
    }

    public boolean getAllowsGoneWidgets() {
        return allowsGoneWidgets;
    }

    public void setAllowsGoneWidgets(boolean allowsGoneWidgets) {
        this.allowsGoneWidgets = allowsGoneWidgets;
        requestLayout();
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
        requestLayout();
    }
}
