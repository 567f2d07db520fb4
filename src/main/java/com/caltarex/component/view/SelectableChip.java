/*
 * A tappable card that shows an emoji and a title and switches between a checked and an unchecked
 * look. The constructor inflates the layout, binds its three child views and applies any text
 * given in XML. setChecked swaps the outline and the card tint, then reports the new value to the
 * listener. setState replaces both texts. isChecked is a plain public field, so the listener fires
 * only from setChecked, not when the field is written directly.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltarex.component.R;
import com.google.android.material.card.MaterialCardView;

import app.core.ActionLambda;
import app.core.CharSequenceHolder;
import app.core.CheckedChangeListener;
import app.core.CommonUtils;
import app.core.ContextDrawables;
import app.core.CoroutineFactory;
import app.core.CrossfadeDrawable;
import app.core.IoUtils;
import app.core.SelectableChipBinding;
import app.core.StringUtils;
import app.core.ThemeUtils;
import app.core.ViewLookup;
import app.core.ViewSetup;

public final class SelectableChip extends FrameLayout {

    public final SelectableChipBinding binding;
    /**
     * A null value means no one is notified. Otherwise it is called on every setChecked, even when
     * the value does not change.
     */
    public CheckedChangeListener checkedChangeListener;
    public boolean isChecked;

    public SelectableChip(Context context) {
        // Mask 6 has bit 2 set, so the four-argument constructor drops the attribute set and
        // passes null instead.
        this(context, null, 6, 0);
    }

    public SelectableChip(Context context, AttributeSet attributeSet) {
        // Mask 4 leaves bit 2 clear, so the attribute set is kept. In both cases the default style
        // attribute passed on is 0.
        this(context, attributeSet, 4, 0);
    }

    public SelectableChip(Context context, AttributeSet attributeSet, int i, int flags) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public SelectableChip(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        LayoutInflater.from(context).inflate(R.layout.view_selectable_chip, this);
        // id always holds the last ID looked up, so when a lookup fails, the exception at the end
        // names that view's resource.
        int id = R.id.cardView;
        MaterialCardView cardView = (MaterialCardView) ViewLookup.findChildViewById(id, this);
        if (cardView != null) {
            id = R.id.chipEmoji;
            AppCompatTextView chipEmoji = (AppCompatTextView) ViewLookup.findChildViewById(id, this);
            if (chipEmoji != null) {
                id = R.id.chipTitle;
                AppCompatTextView chipTitle = (AppCompatTextView) ViewLookup.findChildViewById(id, this);
                if (chipTitle != null) {
                    this.binding = new SelectableChipBinding(cardView, chipEmoji, chipTitle);
                    ViewSetup.setUp(this);
                    int padding = CommonUtils.dpToPx(4);
                    setPadding(padding, padding, padding, padding);
                    // View applies this tint to any drawable later passed to setForeground,
                    // including the crossfade built in setChecked.
                    setForegroundTintList(ThemeUtils.resolveColorStateList(context, R.attr.fillColorBrandPrimary));
                    CoroutineFactory.setClickAction(cardView, "SelectableChip", new ActionLambda(this, 17));
                    if (attributeSet != null) {
                        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SelectableChip);
                        String emoji = typedArray.getString(R.styleable.SelectableChip_selectableChipEmoji);
                        String title = typedArray.getString(R.styleable.SelectableChip_selectableChipTitle);
                        typedArray.recycle();
                        // If the attribute is absent or blank, the text from the inflated layout
                        // stays.
                        if (emoji != null && !StringUtils.isBlank(emoji)) {
                            chipEmoji.setText(emoji);
                        }
                        if (title != null && !StringUtils.isBlank(title)) {
                            chipTitle.setText(title);
                        }
                    }
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    public final void setChecked(boolean z) {
        Drawable drawable;
        if (z) {
            Context context = getContext();
            drawable = ContextDrawables.getDrawable(context, R.drawable.stroke_rounded_rectangle_border_m_w2);
        } else {
            drawable = null;
        }
        // Goes from the current foreground to the border drawable when checked, or to no drawable
        // when unchecked.
        CrossfadeDrawable crossfadeDrawable = new CrossfadeDrawable(getForeground(), drawable);
        crossfadeDrawable.start();
        setForeground(crossfadeDrawable);
        View cardView = this.binding.cardView;
        ColorStateList colorStateList = z ? ThemeUtils.resolveColorStateList(getContext(), R.attr.fillColorBrandTertiary) : ThemeUtils.resolveColorStateList(getContext(), R.attr.fillColorSenary);
        cardView.setBackgroundTintList(colorStateList);
        // The field is set before the listener runs, so a listener that reads isChecked sees the
        // new value. There is no equality check, so setting the same value again still notifies.
        this.isChecked = z;
        CheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(z);
        }
    }

    public final void setCheckedChangeListener(CheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public final void setState(String emoji, CharSequenceHolder title) {
        SelectableChipBinding selectableChipBinding = this.binding;
        selectableChipBinding.chipEmoji.setText(emoji);
        AppCompatTextView chipTitle = selectableChipBinding.chipTitle;
        // The emoji is set as a plain string, while the title comes from a holder and is applied
        // through a helper.
        IoUtils.setText(chipTitle, title);
    }
}
