/*
 * Footer of the settings list: inflates six social buttons and a version label, fills the label
 * from a formatted resource string, and routes every button click through onClick. onClick maps
 * the clicked view's id to a SocialLinkType and hands it to the listener given to setupWith.
 * Clicks that arrive before setupWith are dropped because the listener is still null. A missing
 * child in the inflated layout stops construction with an exception naming its id.
 */
package com.caltarex.settings.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarex.settings.core.R;
import com.caltarex.settings.core.SocialLinkType;
import com.google.android.material.button.MaterialButton;

import app.core.AppConfig;
import app.core.AppUtils;
import app.core.CheckedChangeListener;
import app.core.CoreUtils;
import app.core.CoroutineFactory;
import app.core.KotlinClassFactory;
import app.core.LongClickCallback;
import app.core.LongClickListener;
import app.core.ServiceContainer;
import app.core.ViewFinder;

public final class SettingsFooterView extends LinearLayout implements View.OnClickListener {
  
  /**
   * Set by setupWith; it stays null until then, and while it is null clicks do nothing.
   */
  public CheckedChangeListener socialLinkClickListener;
  
  public SettingsFooterView(Context context) {
    // Mask 6 has bit 2 set (6 & 2 = 2), so attrs is replaced by null.
    this(context, null, 6, 0);
  }
  
  public SettingsFooterView(Context context, AttributeSet attrs) {
    // Mask 4 has bit 2 clear (4 & 2 = 0), so the given attrs is kept.
    this(context, attrs, 4, 0);
  }
  
  public SettingsFooterView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
    // Bit 2 of defaultsMask means attrs was defaulted; marker is ignored and defStyleAttr is 0.
    this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
  }
  
  public SettingsFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.view_settings_footer, this);
    // i tracks the id being looked up, so the exception at the end names the first missing child.
    int i = R.id.facebookButton;
    MaterialButton facebookButton = (MaterialButton)ViewFinder.findChildViewById(i, this);
    if (facebookButton != null) {
      i = R.id.instagramButton;
      MaterialButton instagramButton = (MaterialButton)ViewFinder.findChildViewById(i, this);
      if (instagramButton != null) {
        i = R.id.linkedinButton;
        MaterialButton linkedinButton = (MaterialButton)ViewFinder.findChildViewById(i, this);
        if (linkedinButton != null) {
          i = R.id.redditButton;
          MaterialButton redditButton = (MaterialButton)ViewFinder.findChildViewById(i, this);
          if (redditButton != null) {
            i = R.id.versionLabel;
            TextView textView = (TextView)ViewFinder.findChildViewById(i, this);
            if (textView != null) {
              i = R.id.xButton;
              MaterialButton xButton = (MaterialButton)ViewFinder.findChildViewById(i, this);
              if (xButton != null) {
                i = R.id.youtubeButton;
                MaterialButton youtubeButton = (MaterialButton)ViewFinder.findChildViewById(i, this);
                if (youtubeButton != null) {
                  AppConfig appConfig = (AppConfig)((ServiceContainer)AppUtils.requireKoinApplication().container).registry.resolve(KotlinClassFactory.getOrCreateKotlinClass(AppConfig.class), null);
                  // Formats the version label string with one argument and shows the result in the
                  // version label.
                  i = com.caltarex.resources.R.string.settings_version_label;
                  Object[] arrayOfObject = new Object[1];
                  Context context1 = CoreUtils.appContext();
                  arrayOfObject[0] = "2.5.2";
                  String str1 = context1.getString(i, arrayOfObject);
                  CoreUtils.checkNotNullExpressionValue(str1, "getString(...)");
                  textView.setText(str1);
                  // Orientation 1 is vertical; -1 and -2 make the footer match the parent's width
                  // and wrap its content's height.
                  setOrientation(1);
                  setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                  // All six buttons share this view as their listener, so onClick must recognise
                  // each of their ids.
                  CoroutineFactory.setClickListener(facebookButton, this);
                  CoroutineFactory.setClickListener(xButton, this);
                  CoroutineFactory.setClickListener(instagramButton, this);
                  CoroutineFactory.setClickListener(youtubeButton, this);
                  CoroutineFactory.setClickListener(redditButton, this);
                  CoroutineFactory.setClickListener(linkedinButton, this);
                  // The version label also answers long clicks, through a callback bound to this
                  // view.
                  LongClickCallback callback = new LongClickCallback(this, 1);
                  String str2 = CoroutineFactory.getLongClickLabel(textView);
                  textView.setOnLongClickListener(new LongClickListener(str2, callback));
                  return;
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    String str = getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final void onClick(View view) {
    SocialLinkType socialLinkType;
    CoreUtils.checkNotNullParameter(view, "view");
    // Any id other than the six buttons returns without notifying the listener.
    int i = view.getId();
    if (i == R.id.facebookButton) {
      socialLinkType = SocialLinkType.FACEBOOK;
    } else if (i == R.id.xButton) {
      socialLinkType = SocialLinkType.X;
    } else if (i == R.id.instagramButton) {
      socialLinkType = SocialLinkType.INSTAGRAM;
    } else if (i == R.id.youtubeButton) {
      socialLinkType = SocialLinkType.YOUTUBE;
    } else if (i == R.id.redditButton) {
      socialLinkType = SocialLinkType.REDDIT;
    } else if (i == R.id.linkedinButton) {
      socialLinkType = SocialLinkType.LINKEDIN;
    } else {
      return;
    } 
    CheckedChangeListener checkedChangeListener = this.socialLinkClickListener;
    if (checkedChangeListener != null)
      checkedChangeListener.onSocialLinkClick(socialLinkType); 
  }
  
  public final void setupWith(CheckedChangeListener socialLinkClickListener) {
    CoreUtils.checkNotNullParameter(socialLinkClickListener, "socialLinkClickListener");
    this.socialLinkClickListener = socialLinkClickListener;
  }
}
