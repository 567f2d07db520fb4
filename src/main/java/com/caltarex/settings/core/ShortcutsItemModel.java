/*
 * Settings list entry for the shortcuts row: view type 5, with the stub click usecase class passed
 * for both superclass arguments.
 */
package com.caltarex.settings.core;

import app.core.KotlinClassFactory;
import app.core.SettingsItemModel;

public final class ShortcutsItemModel extends SettingsItemModel {
  public ShortcutsItemModel() {
    super(KotlinClassFactory.getOrCreateKotlinClass(StubSettingClickUsecase.class), KotlinClassFactory.getOrCreateKotlinClass(StubSettingClickUsecase.class));
  }

  @Override
  public final int getViewType() {
    return 5;
  }
}
