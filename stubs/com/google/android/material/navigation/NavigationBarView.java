// Stand-in for com.google.android.material.navigation.NavigationBarView (material 1.12): the base
// of bottom and rail navigation bars.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class NavigationBarView extends FrameLayout {
    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
