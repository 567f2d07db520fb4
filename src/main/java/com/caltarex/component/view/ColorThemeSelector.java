/*
 * Tile that previews a color theme, with a swatch, a themed icon, the theme name and a selection
 * mark on a card. The constructor inflates the layout into this view, checks that seven child
 * views exist and keeps five of them in a binding. setColorTheme restyles the icon and swatch by
 * resolving them against the theme's light or dark style. setColorThemeSelected shows or hides the
 * mark, and click listeners are passed on to the inner card.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltarex.component.R;
import com.caltarex.component.theme.ColorTheme;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.core.ColorThemeSelectorBinding;
import app.core.ContextDrawables;
import app.core.CoreUtils;
import app.core.ThemeUtils;
import app.core.ViewBindingUtils;
import app.core.ViewSetup;

public final class ColorThemeSelector extends ConstraintLayout {
    public final ColorThemeSelectorBinding binding;

    public ColorThemeSelector(Context context) {
        this(context, null, 6, 0);
    }

    public final void setColorTheme(ColorTheme colorTheme, boolean isDark) {
        CoreUtils.checkNotNullParameter(colorTheme, "colorTheme");
        // The wrapper lays the chosen style over the view's context, so the drawable and color
        // lookups below resolve against the previewed theme instead of the app's current one;
        // isDark set to true picks getDarkStyle.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), isDark ? colorTheme.getDarkStyle() : colorTheme.getLightStyle());
        ColorThemeSelectorBinding colorThemeSelectorBinding = binding;
        // A styled drawable loaded through the wrapper, so the theme attributes inside it take the
        // previewed theme's values.
        colorThemeSelectorBinding.vpnIcon.setImageDrawable(ContextDrawables.getDrawable(contextThemeWrapper, R.drawable.styled_ic_vpn_default_24));
        // The swatch tint is that theme's fillColorBrandPrimary, as a color list with a single
        // state.
        colorThemeSelectorBinding.swatch.setBackgroundTintList(ColorStateList.valueOf(ThemeUtils.resolveColor(contextThemeWrapper, R.attr.fillColorBrandPrimary)));
        // The name is resolved with the view's own context, because only the string resource is
        // needed.
        colorThemeSelectorBinding.themeName.setText(getContext().getString(colorTheme.getNameRes()));
    }

    public final void setColorThemeSelected(boolean selected) {
        View view = binding.selectionIndicator;
        CoreUtils.checkNotNullExpressionValue(view, "selectionIndicator");
        // 0 is VISIBLE and 8 is GONE, so the mark on an unselected tile takes no layout space.
        view.setVisibility(selected ? 0 : 8);
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener onClickListener) {
        binding.cardView.setOnClickListener(onClickListener);
    }

    public ColorThemeSelector(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public ColorThemeSelector(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ColorThemeSelector(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CoreUtils.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_color_theme_selector, this);
        int viewId = R.id.addressBarShape;
        // The two address-bar views here are only checked for presence and are not kept in the
        // binding.
        if (ViewBindingUtils.findViewById(viewId, this) != null) {
            viewId = R.id.addressBarTextPlaceholder;
            if (ViewBindingUtils.findViewById(viewId, this) != null) {
                viewId = R.id.addressBarVpnIcon;
                ImageView imageView = (ImageView) ViewBindingUtils.findViewById(viewId, this);
                if (imageView != null) {
                    viewId = R.id.cardView;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindingUtils.findViewById(viewId, this);
                    if (materialCardView != null) {
                        viewId = R.id.selectionIndicator;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindingUtils.findViewById(viewId, this);
                        if (shapeableImageView != null) {
                            viewId = R.id.swatch;
                            View findViewById = ViewBindingUtils.findViewById(viewId, this);
                            if (findViewById != null) {
                                viewId = R.id.themeName;
                                TextView textView = (TextView) ViewBindingUtils.findViewById(viewId, this);
                                if (textView != null) {
                                    this.binding = new ColorThemeSelectorBinding(imageView, materialCardView, shapeableImageView, findViewById, textView);
                                    ViewSetup.setup(this);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId still holds the id of that view.
        String resourceName = getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
