// Stand-in for com.google.android.material.internal.NavigationMenuItemView (material 1.12): one row
// of a navigation drawer's menu. R8 name: B = checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.AccessibilityDelegateAdapter;

public class NavigationMenuItemView extends FrameLayout {
    public boolean B;

    public NavigationMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAccessibilityDelegate(new AccessibilityDelegateAdapter(this, 4).bridge);
    }
}
