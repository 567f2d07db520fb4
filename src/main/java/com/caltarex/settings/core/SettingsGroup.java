/*
 * Abstract group-header entry: view type 1, with null for both superclass arguments.
 */
package com.caltarex.settings.core;

import app.core.SettingsItemModel;

public abstract class SettingsGroup extends SettingsItemModel {

  @Override
  public final int getViewType() {
    return 1;
  }

  protected SettingsGroup() {
    super(null, null);
  }
}
