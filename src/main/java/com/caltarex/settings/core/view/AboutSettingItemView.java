/*
 * Row view for the about section: inflates its layout, checks that the highlight, icon and title
 * children exist, then sizes itself and applies optional text, icon and tint from XML attributes.
 * A missing child stops construction with an exception naming its resource id.
 */
package com.caltarex.settings.core.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltarex.settings.core.R;

import app.core.CoreUtils;
import app.core.ViewFinder;
import app.core.ViewSetup;

public final class AboutSettingItemView extends ConstraintLayout {
  
  public AboutSettingItemView(Context context, AttributeSet attrs) {
    // Defaults the style to the touchable list-item theme attribute.
    this(context, attrs, com.caltarex.component.R.attr.listItemTouchableStyle);
  }
  
  public AboutSettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.view_about_setting_item, this);
    // i holds the id being looked up, so the exception at the end names the first missing child.
    int i = R.id.highlightLayout;
    View view = ViewFinder.findChildViewById(i, this);
    if (view != null) {
      i = R.id.icon;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, this);
      if (imageView != null) {
        i = R.id.title;
        TextView textView = (TextView) ViewFinder.findChildViewById(i, this);
        if (textView != null) {
          ViewSetup.applyTo(this);
          // -1 is match_parent width and -2 is wrap_content height; the minimum height is 56dp
          // converted to pixels.
          setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
          setMinimumHeight(CoreUtils.dp(56));
          // attrs is null when the view is built in code, which keeps the layout's own text and
          // icon.
          if (attrs != null) {
            TypedArray typedArray2 = context.obtainStyledAttributes(attrs, R.styleable.AboutSettingItemView);
            CoreUtils.checkNotNullExpressionValue(typedArray2, "obtainStyledAttributes(...)");
            TypedArray typedArray1 = typedArray2;
            String str = typedArray1.getString(R.styleable.AboutSettingItemView_aboutSettingText);
            Drawable drawable = typedArray1.getDrawable(R.styleable.AboutSettingItemView_aboutSettingIcon);
            ColorStateList colorStateList = typedArray1.getColorStateList(R.styleable.AboutSettingItemView_aboutSettingIconTint);
            // Each attribute overrides the layout only when it was set; unset ones read as null
            // and are skipped.
            if (str != null) {
              textView.setText(str);
            } 
            if (drawable != null) {
              imageView.setImageDrawable(drawable);
            } 
            if (colorStateList != null)
              imageView.setImageTintList(colorStateList); 
            typedArray1.recycle();
          } 
          return;
        } 
      } 
    } 
    String str1 = getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str1));
  }
}
