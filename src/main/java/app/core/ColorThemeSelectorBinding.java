package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of view_color_theme_selector: the preview's VPN icon, the card, the selection mark, the
 * colour swatch and the theme's name.
 */
public final class ColorThemeSelectorBinding implements LayoutBinding {
    public final ImageView vpnIcon;
    public final MaterialCardView cardView;
    public final ShapeableImageView selectionIndicator;
    public final View swatch;
    public final TextView themeName;

    /**
     * Holds views already found in the inflated layout; this class does no lookup or inflation
     * itself.
     */
    public ColorThemeSelectorBinding(ImageView vpnIcon, MaterialCardView cardView, ShapeableImageView selectionIndicator, View swatch, TextView themeName) {
        this.vpnIcon = vpnIcon;
        this.cardView = cardView;
        this.selectionIndicator = selectionIndicator;
        this.swatch = swatch;
        this.themeName = themeName;
    }
}
