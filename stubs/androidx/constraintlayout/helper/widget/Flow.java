// Stand-in for androidx.constraintlayout.helper.widget.Flow (constraintlayout 2.1): lays the views
// it references side by side (android:orientation) inside its own frame, with the flow gaps,
// style and bias. Wrapping to further lines (flow_wrapMode) is not done.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

public class Flow extends ConstraintHelper {
    public static final int HORIZONTAL = ConstraintLayout.HORIZONTAL;
    public static final int VERTICAL = ConstraintLayout.VERTICAL;

    private int orientation = HORIZONTAL;
    private int horizontalGap;
    private int verticalGap;
    private int horizontalStyle = ConstraintLayout.CHAIN_SPREAD;
    private int verticalStyle = ConstraintLayout.CHAIN_SPREAD;
    private float horizontalBias = 0.5f;
    private float verticalBias = 0.5f;

    public Flow(Context context) {
        super(context);
    }

    public Flow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Flow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Only orientation, gaps, styles and biases are read and stored; nothing in this class
            // measures or places the referenced views, and the library also reads flow_wrapMode,
            // flow_maxElementsWrap and alignment attributes.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConstraintLayout_Layout, defStyleAttr, 0);
            orientation = a.getInt(R.styleable.ConstraintLayout_Layout_android_orientation, HORIZONTAL);
            horizontalGap = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_flow_horizontalGap, 0);
            verticalGap = a.getDimensionPixelSize(R.styleable.ConstraintLayout_Layout_flow_verticalGap, 0);
            horizontalStyle = a.getInt(R.styleable.ConstraintLayout_Layout_flow_horizontalStyle, ConstraintLayout.CHAIN_SPREAD);
            verticalStyle = a.getInt(R.styleable.ConstraintLayout_Layout_flow_verticalStyle, ConstraintLayout.CHAIN_SPREAD);
            horizontalBias = a.getFloat(R.styleable.ConstraintLayout_Layout_flow_horizontalBias, 0.5f);
            verticalBias = a.getFloat(R.styleable.ConstraintLayout_Layout_flow_verticalBias, 0.5f);
            a.recycle();
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public int getHorizontalGap() {
        return horizontalGap;
    }

    public int getVerticalGap() {
        return verticalGap;
    }

    public int getHorizontalStyle() {
        return horizontalStyle;
    }

    public int getVerticalStyle() {
        return verticalStyle;
    }

    public float getHorizontalBias() {
        return horizontalBias;
    }

    public float getVerticalBias() {
        return verticalBias;
    }
}
