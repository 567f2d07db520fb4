/*
 * Single shortcut tile: inflates a button over a title, keeps both in a ShortcutBinding, and lays
 * them out vertically and centred. setupWith fills the title from the shortcut's titleResId and
 * makes the whole tile clickable with a listener that carries the shortcut. It then clears the
 * button's icon before setting its background and ripple colours. A missing child stops
 * construction with an exception naming its id.
 */
package com.caltarex.settings.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltarex.settings.core.R;
import com.caltarex.settings.core.ShortcutSetting;
import com.google.android.material.button.MaterialButton;

import java.util.Arrays;

import app.core.ActionButtonTouchListener;
import app.core.CheckedChangeListener;
import app.core.ClickActionListener;
import app.core.CoreUtils;
import app.core.CoroutineFactory;
import app.core.ShortcutBinding;
import app.core.ThemeUtils;
import app.core.ViewFinder;

@SuppressLint({"ClickableViewAccessibility"})
public final class ShortcutView extends LinearLayout {
  
  // Holds the button and title found in the inflated layout; set once in the constructor.
  public final ShortcutBinding binding;
  
  public ShortcutView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_shortcut, this);
    // i names the child being looked up, so the exception reports the first one that is missing.
    int i = R.id.shortcutButton;
    MaterialButton shortcutButton = (MaterialButton)ViewFinder.findChildViewById(i, this);
    if (shortcutButton != null) {
      i = R.id.shortcutTitle;
      AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findChildViewById(i, this);
      if (appCompatTextView != null) {
        ShortcutBinding shortcutBinding1 = new ShortcutBinding(shortcutButton, appCompatTextView);
        this.binding = shortcutBinding1;
        setOrientation(1);
        // Gravity 17 is center_vertical (16) combined with center_horizontal (1).
        setGravity(17);
        setOnTouchListener(new ActionButtonTouchListener(this, 3));
        return;
      } 
    } 
    String str = getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  public final void setupWith(ShortcutSetting shortcut, CheckedChangeListener clickListener) {
    CoreUtils.checkNotNullParameter(shortcut, "shortcut");
    CoreUtils.checkNotNullParameter(clickListener, "clickListener");
    ShortcutBinding shortcutBinding = this.binding;
    TextView textView = shortcutBinding.title;
    Context context = getContext();
    CoreUtils.checkNotNullExpressionValue(context, "getContext(...)");
    // When a title id is set, its string becomes the single argument of a format string; with -1,
    // an unformatted string is used instead.
    int i = shortcut.titleResId;
    String str;
    if (i != -1) {
      String format = context.getString(-1);
      CoreUtils.checkNotNullExpressionValue(format, "getString(...)");
      str = String.format(format, Arrays.copyOf(new Object[] { context.getString(i) }, 1));
    } else {
      str = context.getString(-1);
      CoreUtils.checkNotNullExpressionValue(str, "getString(...)");
    }
    textView.setText(str);
    // The click listener is attached to the whole tile, not only the button, and carries the
    // shortcut it was built for.
    CoroutineFactory.setClickListener(this, new ClickActionListener(4, clickListener, shortcut));
    MaterialButton materialButton = shortcutBinding.button;
    materialButton.setIconResource(0);
    Context context1 = materialButton.getContext();
    CoreUtils.checkNotNullExpressionValue(context1, "getContext(...)");
    materialButton.setBackgroundTintList(ThemeUtils.resolveColorStateList(context1, 0));
    Context context2 = materialButton.getContext();
    CoreUtils.checkNotNullExpressionValue(context2, "getContext(...)");
    materialButton.setRippleColor(ThemeUtils.resolveColorStateList(context2, 0));
  }
}
