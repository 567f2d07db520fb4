/*
 * MaterialSwitch with instance-state saving turned off, so the framework does not restore its
 * checked state after recreation and whoever binds it must set that state. Bit 2 of the mask drops
 * attrs, and the style defaults to materialSwitchStyle.
 */
package com.caltarex.settings.core.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.materialswitch.MaterialSwitch;

public final class SettingsSwitch extends MaterialSwitch {
  
  public SettingsSwitch(Context context) {
    this(context, null, 6, 0);
  }
  
  public SettingsSwitch(Context context, AttributeSet attrs) {
    this(context, attrs, 4, 0);
  }
  
  public SettingsSwitch(Context context, AttributeSet attrs, int defaultsMask, int marker) {
    this(context, (defaultsMask & 2) != 0 ? null : attrs, R.attr.materialSwitchStyle);
  }
  
  public SettingsSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setSaveEnabled(false);
  }
}
