/*
 * An empty-state panel showing an image, title, description and optional button inside a
 * ConstraintLayout inflated as its only child. Content, and whether touches are swallowed, can be
 * set from XML attributes or through setters. Portrait and landscape ConstraintSets are captured
 * in the constructor. Each attach or configuration change applies the set that matches the
 * orientation, adjusts text gravity and reapplies the stored button visibility. The view is its
 * own touch listener, so it consumes every touch while interception is on, keeping touches from
 * views behind it.
 */
package com.caltarex.component.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.GravityCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

import com.caltarex.component.R;
import com.google.android.material.button.MaterialButton;

import app.core.ActivityFinder;
import app.core.CoroutineFactory;
import app.core.TransitionHelper;
import app.core.ViewBindingHelper;
import app.core.ZeroScreenBinding;

@SuppressLint({"ClickableViewAccessibility"})
public class ZeroScreenView extends FrameLayout implements View.OnTouchListener {
    public final ZeroScreenBinding binding;
    public final ConstraintSet portraitConstraintSet;
    public final ConstraintSet landscapeConstraintSet;
    // Kept here because applying a ConstraintSet also resets the button to the visibility recorded
    // in that set.
    public int buttonVisibility;
    public boolean shouldInterceptTouchEvents;

    public ZeroScreenView(Context context) {
        this(context, null);
    }

    public ZeroScreenView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflated without attaching and then added, so the layout root becomes the sole child and
        // is later cast to ConstraintLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_zero_screen, this, false);
        addView(inflate);
        // i holds the ID being checked, so the exception at the end names the first view that is
        // missing.
        int i = R.id.zeroScreenButton;
        MaterialButton materialButton = (MaterialButton) ViewBindingHelper.findViewOrNull(i, inflate);
        if (materialButton != null) {
            i = R.id.zeroScreenDescription;
            TextView textView = (TextView) ViewBindingHelper.findViewOrNull(i, inflate);
            if (textView != null) {
                i = R.id.zeroScreenImage;
                ImageView imageView = (ImageView) ViewBindingHelper.findViewOrNull(i, inflate);
                if (imageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.zeroScreenTitle;
                    TextView textView2 = (TextView) ViewBindingHelper.findViewOrNull(i, inflate);
                    if (textView2 != null) {
                        this.binding = new ZeroScreenBinding(materialButton, textView, imageView, constraintLayout, textView2);
                        // 8 is View.GONE, so the button stays hidden until setButtonVisibility
                        // shows it.
                        this.buttonVisibility = 8;
                        this.portraitConstraintSet = new ConstraintSet();
                        this.landscapeConstraintSet = new ConstraintSet();
                        // Each resource attribute reads -1 when absent, and only the present ones
                        // are applied; without an attribute set, interception stays false.
                        if (attributeSet != null) {
                            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ZeroScreenView);
                            int resourceId = obtainStyledAttributes.getResourceId(R.styleable.ZeroScreenView_zeroScreenImage, -1);
                            int resourceId2 = obtainStyledAttributes.getResourceId(R.styleable.ZeroScreenView_zeroScreenTitle, -1);
                            int resourceId3 = obtainStyledAttributes.getResourceId(R.styleable.ZeroScreenView_zeroScreenDescription, -1);
                            int resourceId4 = obtainStyledAttributes.getResourceId(R.styleable.ZeroScreenView_zeroScreenButtonText, -1);
                            int resourceId5 = obtainStyledAttributes.getResourceId(R.styleable.ZeroScreenView_zeroScreenTitleTextAppearance, -1);
                            this.shouldInterceptTouchEvents = obtainStyledAttributes.getBoolean(R.styleable.ZeroScreenView_zeroScreenShouldInterceptTouchEvents, false);
                            obtainStyledAttributes.recycle();
                            if (resourceId != -1) {
                                setImage(resourceId);
                            }
                            if (resourceId2 != -1) {
                                String string = context.getString(resourceId2);
                                setTitle(string);
                            }
                            if (resourceId3 != -1) {
                                String string2 = context.getString(resourceId3);
                                setDescription(string2);
                            }
                            if (resourceId4 != -1) {
                                String string3 = context.getString(resourceId4);
                                setButtonText(string3);
                            }
                            if (resourceId5 != -1) {
                                setTitleTextAppearance(resourceId5);
                            }
                            materialButton.setVisibility(this.buttonVisibility);
                        }
                        // In the layout editor, the touch listener and the constraint set capture
                        // are skipped.
                        if (isInEditMode()) {
                            return;
                        }
                        setOnTouchListener(this);
                        // The portrait set copies the inflated layout's current constraints, while
                        // the landscape set is read from a separate layout resource.
                        this.portraitConstraintSet.clone(constraintLayout);
                        this.landscapeConstraintSet.clone(getContext(), R.layout.view_zero_screen_land);
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final boolean getShouldInterceptTouchEvents() {
        return this.shouldInterceptTouchEvents;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the orientation layout at attach, since no configuration change may arrive
        // before the view is shown.
        onConfigurationChanged(ActivityFinder.getConfiguration(getContext()));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation 2 is landscape, where text aligns to the start edge; otherwise gravity 1
        // centres it horizontally.
        boolean z = newConfig.orientation == 2;
        this.binding.title.setGravity(z ? GravityCompat.START : 1);
        this.binding.description.setGravity(z ? GravityCompat.START : 1);
        // A 1 ms ChangeBounds transition is begun on the layout before the constraint set is
        // applied.
        Transition changeBounds = new ChangeBounds();
        changeBounds.setDuration(1L);
        TransitionHelper.beginTransition(this.binding.layout, changeBounds);
        (z ? this.landscapeConstraintSet : this.portraitConstraintSet).applyTo(this.binding.layout);
        // Reapplied after applyTo, which would otherwise leave the button with the visibility
        // captured in the set.
        this.binding.button.setVisibility(this.buttonVisibility);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch here so it is not passed to views behind this one;
        // false lets it through.
        return this.shouldInterceptTouchEvents;
    }

    public final void setButtonClickListener(View.OnClickListener listener) {
        CoroutineFactory.attachClickListener(this.binding.button, listener);
    }

    public final void setButtonText(String buttonText) {
        // Setting text does not show the button; it only reapplies the stored visibility, which
        // stays GONE unless set otherwise.
        this.binding.button.setText(buttonText);
        this.binding.button.setVisibility(this.buttonVisibility);
    }

    public final void setButtonVisibility(int visibility) {
        this.buttonVisibility = visibility;
        this.binding.button.setVisibility(visibility);
    }

    public final void setDescription(String description) {
        this.binding.description.setText(description);
        TextView textView = this.binding.description;
        // An empty description hides the view (GONE) and any text shows it; a null argument throws
        // at length().
        textView.setVisibility(description.length() > 0 ? 0 : 8);
    }

    public final void setImage(int drawableRes) {
        this.binding.image.setImageResource(drawableRes);
    }

    public final void setImageVisibility(int visibility) {
        this.binding.image.setVisibility(visibility);
    }

    // Takes effect on the next touch, since onTouch reads the flag each time.
    public final void setShouldInterceptTouchEvents(boolean shouldIntercept) {
        this.shouldInterceptTouchEvents = shouldIntercept;
    }

    public final void setTitle(String title) {
        this.binding.title.setText(title);
    }

    public final void setTitleTextAppearance(int textAppearanceResId) {
        this.binding.title.setTextAppearance(textAppearanceResId);
    }

    public final void setTitleVisibility(int visibility) {
        this.binding.title.setVisibility(visibility);
    }
}
