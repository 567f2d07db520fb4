/*
 * Frame layout that takes its parent's full width, wraps its height and inflates the given layout
 * resource directly into itself when constructed.
 */
package com.caltarex.component.recyclerview.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class AsyncFrameLayout extends FrameLayout {
    public AsyncFrameLayout(Context context, AttributeSet attributes, int layoutResId) {
        super(context,attributes,0);

        ArrayList<Object> objectArrayList = new ArrayList<>();
        setLayoutParams(new FrameLayout.LayoutParams(-1,-2));
        LayoutInflater.from(context).inflate(layoutResId,this,true);
    }
}
