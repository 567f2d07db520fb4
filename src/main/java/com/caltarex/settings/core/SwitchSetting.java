/*
 * Abstract switch-row entry: view type 2, with null for both superclass arguments.
 */
package com.caltarex.settings.core;

import app.core.SettingsItemModel;

public abstract class SwitchSetting extends SettingsItemModel {

  @Override
  public final int getViewType() {
    return 2;
  }

  protected SwitchSetting() {
    super(null, null);
  }
}
