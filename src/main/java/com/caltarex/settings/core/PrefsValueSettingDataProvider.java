/*
 * Abstract base for a setting whose value comes from shared preferences; it acts as a change
 * listener and leaves getValue to subclasses.
 */
package com.caltarex.settings.core;

import android.content.SharedPreferences;

import app.core.CoreUtils;

public abstract class PrefsValueSettingDataProvider<T> implements SharedPreferences.OnSharedPreferenceChangeListener {

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
    if (CoreUtils.areEqual(str, null)) {
      getValue();
      throw null;
    }
  }

  public abstract Object getValue();
}
