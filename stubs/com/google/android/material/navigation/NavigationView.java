// Stand-in for com.google.android.material.navigation.NavigationView (material 1.12): a drawer's
// menu panel drawn under the window insets.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.ScrimInsetsFrameLayout;

public class NavigationView extends ScrimInsetsFrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
