/*
 * Abstract value-row entry: view type 3, with null for both superclass arguments.
 */
package com.caltarex.settings.core;

import app.core.SettingsItemModel;

public abstract class ValueSetting extends SettingsItemModel {

  @Override
  public final int getViewType() {
    return 3;
  }

  protected ValueSetting() {
    super(null, null);
  }
}
