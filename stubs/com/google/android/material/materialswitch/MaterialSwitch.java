// Stand-in for com.google.android.material.materialswitch.MaterialSwitch (material 1.12): a
// SwitchCompat.
package com.google.android.material.materialswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A plain SwitchCompat here, unlike Material's switch, which has its own thumb and track drawables
 * and icons.
 */
public class MaterialSwitch extends SwitchCompat {
    public MaterialSwitch(Context context) {
        this(context, null);
    }

    public MaterialSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.materialSwitchStyle);
    }

    public MaterialSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
