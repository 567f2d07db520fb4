package app.core;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Views of view_vertical_progress_indicator: the filling background and the icon over it.
 */
public final class VerticalProgressIndicatorBinding implements LayoutBinding {
    public final AppCompatImageView indicatorBackground;
    public final AppCompatImageView indicatorIcon;

    public VerticalProgressIndicatorBinding(AppCompatImageView indicatorBackground, AppCompatImageView indicatorIcon) {
        this.indicatorBackground = indicatorBackground;
        this.indicatorIcon = indicatorIcon;
    }
}
