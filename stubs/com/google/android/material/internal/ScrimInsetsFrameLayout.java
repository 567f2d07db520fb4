// Stand-in for com.google.android.material.internal.ScrimInsetsFrameLayout (material 1.12): a
// FrameLayout that paints its inset foreground over the window insets it was given.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.WindowInsetsCompat;

public class ScrimInsetsFrameLayout extends FrameLayout {
    public Drawable e;
    public Rect f;

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called with new insets; subclasses react to them. */
    public void e(WindowInsetsCompat insets) {
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Material fills f from window insets; this stub never does.
        if (f == null || e == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        e.setBounds(0, 0, width, f.top);
        e.draw(canvas);
        e.setBounds(0, height - f.bottom, width, height);
        e.draw(canvas);
        e.setBounds(0, f.top, f.left, height - f.bottom);
        e.draw(canvas);
        e.setBounds(width - f.right, f.top, width, height - f.bottom);
        e.draw(canvas);
    }
}
