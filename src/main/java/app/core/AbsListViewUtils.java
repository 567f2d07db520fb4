/*
 * Static helpers that forward reading and setting an AbsListView's selected-child-view-enabled
 * flag straight to the given list view, with no added logic.
 */
package app.core;

import android.widget.AbsListView;

/**
 * Вспомогательный класс для работы с методами [AbsListView.isSelectedChildViewEnabled] и [AbsListView.setSelectedChildViewEnabled]
 */
public abstract class AbsListViewUtils {

  public static boolean isSelectedChildViewEnabled(AbsListView absListView) {
    return absListView.isSelectedChildViewEnabled();
  }

  public static void setSelectedChildViewEnabled(AbsListView absListView, boolean enabled) {
    absListView.setSelectedChildViewEnabled(enabled);
  }
}
