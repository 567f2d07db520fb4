// Stand-in for com.google.android.material.appbar.CollapsingToolbarLayout (material 1.12), built on
// a FrameLayout: its foreground serves as the content scrim, whose alpha setScrimAlpha sets.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private int scrimAlpha = 255;

    public CollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrimAlpha(int alpha) {
        if (alpha == scrimAlpha) {
            return;
        }
        scrimAlpha = alpha;
        // The foreground stands in for the scrim; the library draws a separate content scrim from
        // setContentScrim.
        Drawable scrim = getForeground();
        if (scrim != null) {
            scrim.mutate().setAlpha(alpha);
        }
        invalidate();
    }
}
