/*
 * Groups the four views of one checkbox-with-icon block so the block's code can reach them as
 * fields. Each view is set once in the constructor and never replaced.
 */
package app.core;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Views of view_checkbox_block_with_icon, looked up by CheckboxBlockWithIcon.
 */
public final class CheckboxBlockWithIconBinding implements LayoutBinding {
    public final MaterialCardView cardView;
    public final MaterialCheckBox checkbox;
    public final ImageView icon;
    public final TextView title;

    /**
     * Each view is stored as given, with no null check here.
     */
    public CheckboxBlockWithIconBinding(MaterialCardView cardView, MaterialCheckBox checkbox, ImageView icon, TextView title) {
        this.cardView = cardView;
        this.checkbox = checkbox;
        this.icon = icon;
        this.title = title;
    }
}
