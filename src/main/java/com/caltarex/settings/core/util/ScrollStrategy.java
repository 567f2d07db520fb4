/*
 * Two scroll choices, DEFAULT and TOP; the entries list is built once from values() when the class
 * loads.
 */
package com.caltarex.settings.core.util;

import app.core.EnumEntriesFactory;
import app.core.EnumEntryList;

public enum ScrollStrategy {
  DEFAULT,
  TOP;

  private static final EnumEntryList entries = EnumEntriesFactory.enumEntries(values());

  public static EnumEntryList getEntries() {
    return entries;
  }
}
