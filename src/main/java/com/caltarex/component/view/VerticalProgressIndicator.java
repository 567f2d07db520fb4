/*
 * A vertical fill indicator made of a background image and an icon. The background's top padding
 * is set to (1 − progress) × indicator height, so its drawn area grows upward as progress rises.
 * The icon switches between a disabled image at progress 0 and an enabled image otherwise, both
 * taken from XML attributes, and updateIcon loads a new one through Coil only when it differs from
 * the one last requested. The constructor inflates the layout, throws if either image view is
 * missing, then shows the icon for the initial progress of 1.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import coil.request.ImageRequest;

import com.caltarex.component.R;

import coil.ImageLoader;
import app.core.HapticFeedback;
import app.core.ProgressListener;
import coil.Coil;
import app.core.VerticalProgressIndicatorBinding;
import app.core.ViewBindingHelper;

public final class VerticalProgressIndicator extends FrameLayout {
    public final VerticalProgressIndicatorBinding binding;
    public int currentImageRes;
    public final int disabledIconRes;
    public final int enabledIconRes;
    public final int indicatorHeight;
    public float progress;

    public VerticalProgressIndicator(Context context, AttributeSet attributeSet, int n, int i) {
        // Bit 2 of n drops the attribute set. The one-argument constructor passes 6, so attributes
        // are ignored, while the two-argument one passes 4 and keeps them.
        this(context, (n & 2) != 0 ? null : attributeSet, -1);
    }

    public VerticalProgressIndicator(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        LayoutInflater.from(context).inflate(R.layout.view_vertical_progress_indicator, this);
        int viewId = R.id.indicatorBackground;
        // Each required view is looked up in turn, and viewId holds the one being checked so the
        // exception names the missing ID.
        AppCompatImageView indicatorBackground = (AppCompatImageView) ViewBindingHelper.findViewOrNull(viewId, this);
        if (indicatorBackground != null) {
            viewId = R.id.indicatorIcon;
            AppCompatImageView indicatorIcon = (AppCompatImageView) ViewBindingHelper.findViewOrNull(viewId, this);
            if (indicatorIcon != null) {
                this.binding = new VerticalProgressIndicatorBinding(indicatorBackground, indicatorIcon);
                this.indicatorHeight = HapticFeedback.getDimensionPixelSize(this, R.dimen.vertical_progress_indicator_height);
                // Starts full, so the first updateIcon picks the enabled icon.
                this.progress = 1.0f;
                // -1 matches no resource, so the first valid icon is always loaded.
                this.currentImageRes = -1;
                int obtainedEnabledIcon = -1;
                int obtainedDisabledIcon = -1;
                // Without attributes both icons stay -1 and updateIcon loads nothing.
                if (attributeSet != null) {
                    TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.VerticalProgressIndicator);
                    obtainedEnabledIcon = typedArray.getResourceId(R.styleable.VerticalProgressIndicator_verticalProgressIndicatorEnabledIcon, -1);
                    obtainedDisabledIcon = typedArray.getResourceId(R.styleable.VerticalProgressIndicator_verticalProgressIndicatorDisabledIcon, -1);
                    typedArray.recycle();
                }
                this.enabledIconRes = obtainedEnabledIcon;
                this.disabledIconRes = obtainedDisabledIcon;
                updateIcon();
            } else {
                String resourceName = getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            String resourceName2 = getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }

    public VerticalProgressIndicator(Context context) {
        this(context, null, 6, 0);
    }

    private final void setImage(int resId) {
        AppCompatImageView indicatorIcon = this.binding.indicatorIcon;
        // Loading is asynchronous: the request is enqueued with the drawable resource ID as data
        // and the icon view as target.
        ImageLoader imageLoader = Coil.imageLoader(indicatorIcon.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(indicatorIcon.getContext());
        Integer valueOf = Integer.valueOf(resId);
        builder.data(valueOf);
        builder.target(indicatorIcon);
        ImageRequest request = builder.build();
        imageLoader.enqueue(request);
    }

    public final void updateIcon() {
        // Only an exact 0 selects the disabled icon; any positive value, such as 0.01, keeps the
        // enabled one.
        int res = this.progress == 0.0f ? this.disabledIconRes : this.enabledIconRes;
        // Skips unset icons and re-requests for the image already shown.
        if (res == -1 || this.currentImageRes == res) {
            return;
        }
        this.currentImageRes = res;
        setImage(res);
    }

    public final void setProgress(float progress, boolean animate) {
        // An unchanged value returns early, skipping the padding and icon work.
        if (this.progress == progress) {
            return;
        }
        float animatedValue = 1.0f - progress;
        this.progress = progress;
        float correctedPartial = animatedValue;
        // Top padding is the unfilled share of the height, truncated: a height of 120 px and
        // progress 0.25 give (int)(0.75 × 120) = 90 px.
        int padding = (int) (correctedPartial * this.indicatorHeight);
        View view = this.binding.indicatorBackground;
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
        this.binding.indicatorBackground.invalidate();
        updateIcon();
    }

    public VerticalProgressIndicator(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public final ProgressListener getListener() {
        return null;
    }

    public final void setListener(ProgressListener value) {
    }
}
