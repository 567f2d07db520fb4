// Stand-in for com.google.android.material.navigationrail.NavigationRailView (material 1.12): a
// side navigation bar; k, l and m say whether it pads for the top, bottom and start insets (null:
// follow fitsSystemWindows).
package com.google.android.material.navigationrail;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.navigation.NavigationBarView;

public class NavigationRailView extends NavigationBarView {
    public Boolean k;
    public Boolean l;
    public Boolean m;

    public NavigationRailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
