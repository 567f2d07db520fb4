// Stand-in for com.google.android.material.tabs.TabItem (material 1.12): a placeholder child in a
// TabLayout's layout XML from which the TabLayout makes a tab with its text and icon.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ignores android:layout, which the library's TabItem reads as a custom tab view.
 */
public class TabItem extends View {
    public final CharSequence text;
    public final Drawable icon;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.icon, android.R.attr.text});
        icon = a.getDrawable(0);
        text = a.getText(1);
        a.recycle();
    }
}
