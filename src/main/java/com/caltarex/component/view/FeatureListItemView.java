/*
 * Row showing an icon, a short label and a title. The constructor inflates the layout into this
 * view and keeps its icon and two text views in a holder. XML attributes can set the icon and
 * title at creation. setData later fills all three from a FeatureListItemData, including the icon
 * tint and title color taken from theme attributes.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarex.component.R;

import app.core.CoreUtils;
import app.core.FeatureListItemData;
import app.core.IoUtils;
import app.core.ItemViewHolder;
import app.core.TextChecks;
import app.core.ThemeUtils;
import app.core.ViewBindingUtils;
import app.core.ViewSetup;

public final class FeatureListItemView extends FrameLayout {
    public final ItemViewHolder binding;

    /**
     * Bit 2 of the mask drops the attribute set: the 6 from the one-argument constructor drops it,
     * while the 4 from the two-argument one does not.
     */
    public FeatureListItemView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    /**
     * The holder's title field shows the data's iconLabel, and its subtitle field shows the data's
     * title.
     */
    public final void setData(FeatureListItemData featureListItemData) {
        CoreUtils.checkNotNullParameter(featureListItemData, "data");
        ItemViewHolder itemViewHolder = binding;
        itemViewHolder.icon.setImageResource(featureListItemData.iconRes);
        ImageView imageView = itemViewHolder.icon;
        Context context = getContext();
        CoreUtils.checkNotNullExpressionValue(context, "getContext(...)");
        // The tint and the text color are theme attributes taken from the data, resolved against
        // this view's context when the method is called.
        imageView.setImageTintList(ThemeUtils.resolveColorStateList(context, featureListItemData.iconTintAttr));
        TextView textView = itemViewHolder.title;
        String label = featureListItemData.iconLabel;
        // Example: a null or all-space label hides the view (8 is GONE), while a label such as New
        // shows it (0 is VISIBLE).
        textView.setVisibility((label == null || TextChecks.isBlank(label)) ? 8 : 0);
        // A blank label is still set but stays hidden; a null one leaves the previous text.
        if (label != null) {
            textView.setText(label);
        }
        TextView textView2 = itemViewHolder.subtitle;
        IoUtils.bindText(textView2, featureListItemData.title);
        Context context2 = getContext();
        CoreUtils.checkNotNullExpressionValue(context2, "getContext(...)");
        textView2.setTextColor(ThemeUtils.resolveColorStateList(context2, featureListItemData.titleColorAttr));
    }

    public FeatureListItemView(Context context) {
        this(context, null, 6, 0);
    }

    public FeatureListItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public FeatureListItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CoreUtils.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_feature_list_item, this);
        int viewId = R.id.icon;
        ImageView imageView = (ImageView) ViewBindingUtils.findViewById(viewId, this);
        if (imageView != null) {
            viewId = R.id.iconLabel;
            TextView textView = (TextView) ViewBindingUtils.findViewById(viewId, this);
            if (textView != null) {
                viewId = R.id.title;
                TextView textView2 = (TextView) ViewBindingUtils.findViewById(viewId, this);
                if (textView2 != null) {
                    this.binding = new ItemViewHolder(imageView, textView, textView2);
                    ViewSetup.setup(this);
                    // Only a view inflated from XML reads attributes; one built in code keeps the
                    // layout's icon and text.
                    if (attributeSet != null) {
                        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.FeatureListItemView);
                        CoreUtils.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                        // -1 marks a missing icon attribute; it is mapped to null so the layout's
                        // icon is kept.
                        Integer valueOf = Integer.valueOf(obtainStyledAttributes.getResourceId(R.styleable.FeatureListItemView_featureListItemViewIcon, -1));
                        if (valueOf.intValue() == -1) {
                            valueOf = null;
                        }
                        if (valueOf != null) {
                            imageView.setImageResource(valueOf.intValue());
                        }
                        // Set even when the attribute is absent: getString then returns null and
                        // the title becomes empty.
                        textView2.setText(obtainStyledAttributes.getString(R.styleable.FeatureListItemView_featureListItemViewTitle));
                        obtainStyledAttributes.recycle();
                        return;
                    }
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; viewId names that view.
        String resourceName = getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
