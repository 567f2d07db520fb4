package com.caltarex.settings.core;

import app.core.SettingsItemModel;

/**
 * Base for a single shortcut entry; always view type 4.
 */
public abstract class ShortcutSetting extends SettingsItemModel {

  @Override
  public final int getViewType() {
    return 4;
  }

  protected ShortcutSetting() {
    super(null, null);
  }
}
