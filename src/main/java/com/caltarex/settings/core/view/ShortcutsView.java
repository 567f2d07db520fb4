/*
 * Shortcuts section built entirely in code: a header text view sits above a horizontal container.
 * setupWith empties the container and adds one ShortcutView per shortcut from the provider.
 * Calling it again therefore replaces the previous tiles, and an empty list leaves the row empty.
 */
package com.caltarex.settings.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltarex.settings.core.R;
import com.caltarex.settings.core.ShortcutSetting;

import java.util.Iterator;
import java.util.List;

import app.core.CheckedChangeListener;
import app.core.CoreUtils;
import app.core.ShortcutsProvider;
import app.core.ThemeUtils;

public final class ShortcutsView extends LinearLayout {
  
  /**
   * Horizontal row that setupWith refills; the header is not inside it, so removeAllViews leaves
   * the header in place.
   */
  public final LinearLayout itemsContainer;
  
  public ShortcutsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(1);
    setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
    setId(R.id.shortcutLayout);
    int i = CoreUtils.dp(16);
    // Only the bottom padding changes, to 16dp; the other sides keep their current padding.
    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), i);
    AppCompatTextView appCompatTextView = new AppCompatTextView(context);
    i = CoreUtils.dp(16);
    int j = CoreUtils.dp(12);
    // Header padding is 16dp on the left and right and 12dp on the top and bottom.
    appCompatTextView.setPadding(i, j, i, j);
    appCompatTextView.setText(context.getString(com.caltarex.resources.R.string.settings_title_shortcuts));
    appCompatTextView.setTextAppearance(ThemeUtils.resolveAttribute(context, com.caltarex.component.R.attr.textAppearanceBody1Regular).resourceId);
    appCompatTextView.setTextColor(ThemeUtils.resolveColor(context, com.caltarex.component.R.attr.textColorTertiary));
    addView((View)appCompatTextView);
    LinearLayout linearLayout = new LinearLayout(context);
    linearLayout.setOrientation(0);
    linearLayout.setBackgroundColor(ThemeUtils.resolveColor(context, com.caltarex.component.R.attr.layerColorFloor1));
    this.itemsContainer = linearLayout;
    addView((View)linearLayout, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-1, -2));
  }
  
  public final void setupWith(ShortcutsProvider shortcutsProvider, CheckedChangeListener clickListener) {
    CoreUtils.checkNotNullParameter(shortcutsProvider, "shortcutsProvider");
    CoreUtils.checkNotNullParameter(clickListener, "clickListener");
    LinearLayout linearLayout = this.itemsContainer;
    linearLayout.removeAllViews();
    Iterator<ShortcutSetting> iterator = ((List<ShortcutSetting>) shortcutsProvider.getShortcuts()).iterator();
    while (iterator.hasNext()) {
      Context context = getContext();
      CoreUtils.checkNotNullExpressionValue(context, "getContext(...)");
      ShortcutView shortcutView = new ShortcutView(context, null);
      shortcutView.setupWith(iterator.next(), clickListener);
      // Width wrap_content with weight 1 splits the leftover width equally; with three shortcuts,
      // each gets a third of the free space.
      linearLayout.addView((View)shortcutView, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-2, -2, 1.0F));
    } 
  }
}
