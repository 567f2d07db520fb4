/*
 * Holds the two material buttons, the icon and the title view of a purchase-buttons layout, as
 * passed in. It exposes them as a Binding.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class PurchaseButtonsViews implements Binding {
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final ImageView icon;
  public final TextView title;

  public PurchaseButtonsViews(MaterialButton materialButton, MaterialButton materialButton2, ImageView imageView, TextView textView) {
    this.primaryButton = materialButton;
    this.secondaryButton = materialButton2;
    this.icon = imageView;
    this.title = textView;
  }
}
