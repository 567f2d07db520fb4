package com.caltarex.settings.core;

import app.core.SettingsItemModel;

/**
 * Base for a single shortcut entry; always view type 4.
 */
public abstract class ShortcutSetting extends SettingsItemModel {
  // The shortcut's own title, or -1 when it has none.
  public int titleResId = -1;

  @Override
  public final int getViewType() {
    return 4;
  }

  protected ShortcutSetting() {
    super(null, null);
  }
}
