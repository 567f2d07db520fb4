// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton
// (material 1.12): a round, elevated ImageButton tinted by backgroundTint, with show()/hide().
// `o` is the R8 name of its compat-padding flag.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageButton;

import com.google.android.material.R;

public class FloatingActionButton extends ImageButton {
    /** compatPadding. */
    public boolean o;
    private final GradientDrawable circle = new GradientDrawable();

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatingActionButton, defStyleAttr, 0);
        ColorStateList tint = a.getColorStateList(R.styleable.FloatingActionButton_backgroundTint);
        o = a.getBoolean(R.styleable.FloatingActionButton_useCompatPadding, false);
        float elevation = a.getDimension(R.styleable.FloatingActionButton_elevation, 6 * getResources().getDisplayMetrics().density);
        a.recycle();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(tint != null ? tint : ColorStateList.valueOf(0xFF6750A4));
        setBackground(circle);
        setScaleType(ScaleType.CENTER);
        setElevation(elevation);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The stub always measures 56dp whatever fabSize, fabCustomSize or the compat-padding flag
        // o say, unlike Material, which sizes the button from those attributes (40dp for the mini
        // size).
        int size = Math.round(56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public void setBackgroundTintList(ColorStateList tint) {
        circle.setColor(tint);
        invalidate();
    }

}
