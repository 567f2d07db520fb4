/*
 * Card row that pairs a checkbox with an icon and a title. The constructor inflates the layout
 * straight into this FrameLayout, looks up the four child views and keeps them in a binding. It
 * then puts a click handler on the card and a change handler on the checkbox, and both handlers
 * hold this view. The icon and title may come from XML attributes at construction and can be
 * replaced later through setData, while setChecked drives the checkbox directly.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltarex.component.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.core.CharSequenceHolder;
import app.core.CheckboxBlockWithIconBinding;
import app.core.CheckedChangeHandler;
import app.core.CoreUtils;
import app.core.IoUtils;
import app.core.OnClickHandler;
import app.core.TextChecks;
import app.core.ThemeUtils;
import app.core.ViewBindingUtils;
import app.core.ViewSetup;

public final class CheckboxBlockWithIcon extends FrameLayout {
    public static final int initialState = 0;
    public final CheckboxBlockWithIconBinding binding;
    /**
     * Listener supplied by outside code; it is null until setCheckedChangeListener is called, and
     * it is a different object from the CheckedChangeHandler set on the checkbox.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public CheckboxBlockWithIcon(Context context) {
        this(context, null, 6, 0);
    }

    /**
     * A change made in code fires the checkbox's own change listener, as a tap would, whenever the
     * new value differs from the current one.
     */
    public final void setChecked(boolean checked) {
        binding.checkbox.setChecked(checked);
    }

    public final void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkedChangeListener = onCheckedChangeListener;
    }

    /**
     * Overrides any icon or title taken from XML; the title text comes from the holder through
     * IoUtils.bindText.
     */
    public final void setData(int iconRes, CharSequenceHolder charSequenceHolder) {
        CoreUtils.checkNotNullParameter(charSequenceHolder, "title");
        CheckboxBlockWithIconBinding checkboxBlockWithIconBinding = binding;
        checkboxBlockWithIconBinding.icon.setImageResource(iconRes);
        TextView textView = checkboxBlockWithIconBinding.title;
        CoreUtils.checkNotNullExpressionValue(textView, "title");
        IoUtils.bindText(textView, charSequenceHolder);
    }

    public CheckboxBlockWithIcon(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        // A mask of 6, from the one-argument constructor, has bit 2 set and drops the attribute
        // set; 4 keeps it. The style attribute is always 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public CheckboxBlockWithIcon(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public CheckboxBlockWithIcon(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CoreUtils.checkNotNullParameter(context, "context");
        // Passing this as the root attaches the inflated children to this view, so the lookups
        // below search this view.
        LayoutInflater.from(context).inflate(R.layout.view_checkbox_block_with_icon, this);
        // viewId is updated before each lookup, so when one returns null the exception at the end
        // names that missing view.
        int viewId = R.id.cardView;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindingUtils.findViewById(viewId, this);
        if (materialCardView != null) {
            viewId = R.id.checkbox;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindingUtils.findViewById(viewId, this);
            if (materialCheckBox != null) {
                viewId = R.id.icon;
                ImageView imageView = (ImageView) ViewBindingUtils.findViewById(viewId, this);
                if (imageView != null) {
                    viewId = R.id.title;
                    TextView textView = (TextView) ViewBindingUtils.findViewById(viewId, this);
                    if (textView != null) {
                        this.binding = new CheckboxBlockWithIconBinding(materialCardView, materialCheckBox, imageView, textView);
                        ViewSetup.setup(this);
                        // 4 dp is converted to pixels for the current density and applied on all
                        // four sides.
                        int dpToPx = CoreUtils.dpToPx(4);
                        setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
                        setForegroundTintList(ThemeUtils.resolveColorStateList(context, R.attr.fillColorBrandPrimary));
                        materialCardView.setOnClickListener(new OnClickHandler(this, 3));
                        materialCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this, context));
                        // Attributes are read only when the view comes from XML; a view built in
                        // code keeps the layout's own icon and title.
                        if (attributeSet != null) {
                            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CheckboxBlockWithIcon);
                            CoreUtils.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
                            int resourceId = obtainStyledAttributes.getResourceId(R.styleable.CheckboxBlockWithIcon_checkboxBlockIcon, 0);
                            String string = obtainStyledAttributes.getString(R.styleable.CheckboxBlockWithIcon_checkboxBlockTitle);
                            // Recycled right after reading; the id and the string were already
                            // copied out.
                            obtainStyledAttributes.recycle();
                            // 0 is the default passed above, so it means no icon attribute was
                            // given.
                            if (resourceId > 0) {
                                imageView.setImageResource(resourceId);
                            }
                            // A null or blank title attribute leaves the layout's text in place.
                            if (string != null && !TextChecks.isBlank(string)) {
                                textView.setText(string);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup failed; the id is turned into its resource name for the
        // message.
        String resourceName = getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
