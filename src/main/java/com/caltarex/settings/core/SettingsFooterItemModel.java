/*
 * Settings list entry for the footer row: view type 6, with the stub click usecase class passed
 * for both superclass arguments.
 */
package com.caltarex.settings.core;

import app.core.KotlinClassFactory;
import app.core.SettingsItemModel;

public final class SettingsFooterItemModel extends SettingsItemModel {
  public SettingsFooterItemModel() {
    super(KotlinClassFactory.getOrCreateKotlinClass(StubSettingClickUsecase.class), KotlinClassFactory.getOrCreateKotlinClass(StubSettingClickUsecase.class));
  }

  @Override
  public final int getViewType() {
    return 6;
  }
}
