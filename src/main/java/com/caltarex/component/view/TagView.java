/*
 * A rounded text label whose size variant sets its background shape, paddings and text style. Its
 * data sets the text, the colors and an optional 16dp start icon. The constructor reads the
 * variant from XML through setType, centers the text vertically and fills in sample data in the
 * layout editor. setData depends on the type already set and shrinks the start padding when an
 * icon is present. Calling setType later resets all four paddings to the variant's symmetric
 * values.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltarex.component.R;

import java.util.LinkedHashMap;

import kotlin.enums.EnumEntriesKt;
import app.core.CommonUtils;
import app.core.CoroutineFactory;
import app.core.EnumValueList;
import app.core.ResourcesCache;
import app.core.TagData;
import app.core.ThemeUtils;
import app.core.ViewSetup;
import kotlin.enums.EnumEntries;

public final class TagView extends AppCompatTextView {
    public TagViewType type;

    public enum TagViewType {
        /**
         * The arguments are the background shape, horizontal padding, vertical padding, text
         * appearance and icon gap. The dp values are converted once, when the enum class
         * initializes.
         */
        MEDIUM(R.drawable.shape_rounded_rectangle_s, CommonUtils.dpToPx(8), CommonUtils.dpToPx(4), R.style.TextAppearance_Body1_Bold, CommonUtils.dpToPx(4)),
        SMALL(R.drawable.shape_rounded_rectangle_xs, CommonUtils.dpToPx(6), CommonUtils.dpToPx(3), R.style.TextAppearance_Caption2_Medium, CommonUtils.dpToPx(2));

        /**
         * Declaration order defines the XML integer mapping: 0 is MEDIUM and 1 is SMALL.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        private final int backgroundResId;
        private final int drawableStartPadding;
        private final int horizontalPadding;
        private final int textAppearance;
        private final int verticalPadding;

        TagViewType(int backgroundResId, int horizontalPadding, int verticalPadding, int textAppearance, int drawableStartPadding) {
            this.backgroundResId = backgroundResId;
            this.horizontalPadding = horizontalPadding;
            this.verticalPadding = verticalPadding;
            this.textAppearance = textAppearance;
            this.drawableStartPadding = drawableStartPadding;
        }

        public static EnumEntries getEntries() {
            return entries;
        }

        public final int getBackgroundResId() {
            return this.backgroundResId;
        }

        public final int getDrawableStartPadding() {
            return this.drawableStartPadding;
        }

        public final int getHorizontalPadding() {
            return this.horizontalPadding;
        }

        public final int getTextAppearance() {
            return this.textAppearance;
        }

        public final int getVerticalPadding() {
            return this.verticalPadding;
        }
    }

    public TagView(Context context, AttributeSet attributeSet, int i, int flags) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public TagView(Context context) {
        this(context, null, 6, 0);
    }

    public TagView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public TagView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        ViewSetup.setUp(this);
        // With a null attribute set this returns defaults, so the type falls back to index 0,
        // MEDIUM. The try/finally recycles the array even if the lookup or setType throws.
        TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TagView, 0, 0);
        try {
            setType((TagViewType) ((EnumValueList) TagViewType.getEntries()).get(typedArrayObtainStyledAttributes.getInt(R.styleable.TagView_tagViewType, 0)));
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
        // 16 is Gravity.CENTER_VERTICAL, which keeps the text centered within the variant's
        // padding.
        setGravity(16);
        if (isInEditMode()) {
            // The preview reuses the XML text and adds premium theme colors and a star icon, so
            // the editor shows a complete tag.
            String string = getText().toString();
            int textColor = ThemeUtils.resolveColor(context, R.attr.textColorPremium);
            int backgroundColor = ThemeUtils.resolveColor(context, R.attr.fillColorPremiumTertiary);
            int iconTintColor = ThemeUtils.resolveColor(context, R.attr.fillColorPremiumPrimary);
            int iconResId = R.drawable.ic_star_16;
            setData(new TagData(string, textColor, backgroundColor, Integer.valueOf(iconResId), Integer.valueOf(iconTintColor)));
        }
    }

    public final void setData(TagData tagData) {
        setText(tagData.text);
        setTextColor(tagData.textColor);
        // Tints the shape drawable set by setType rather than replacing it, so the variant's
        // corner shape stays.
        setBackgroundTintList(ColorStateList.valueOf(tagData.backgroundColor));
        Number num = tagData.iconResId;
        LayerDrawable layerDrawable = null;
        if (num != null) {
            Drawable iconDrawable = CoroutineFactory.loadDrawable(getContext(), num.intValue());
            if (iconDrawable != null) {
                // A one-layer wrapper sized to 16 by 16 dp fixes the intrinsic size that the
                // intrinsic-bounds call below uses, whatever the icon's own dimensions.
                LayerDrawable layerDrawable2 = new LayerDrawable(new Drawable[]{iconDrawable});
                layerDrawable2.setLayerSize(0, CommonUtils.dpToPx(16), CommonUtils.dpToPx(16));
                layerDrawable = layerDrawable2;
            }
        }
        // Requires setType to have run first, which the constructor guarantees.
        TagViewType tagViewType = this.type;
        int drawableStartPadding = tagViewType.getDrawableStartPadding();
        // Reading the shared cache makes sure its class is initialized.
        LinkedHashMap linkedHashMap = ResourcesCache.cache;
        setCompoundDrawablePadding(drawableStartPadding);
        // A null drawable removes any icon left from an earlier setData call.
        setCompoundDrawablesRelativeWithIntrinsicBounds(layerDrawable, null, null, null);
        Number iconTint = tagData.iconTintColor;
        // A null tint clears any tint from an earlier call, so the icon shows its own colors.
        setCompoundDrawableTintList(iconTint != null ? ColorStateList.valueOf(iconTint.intValue()) : null);
        // Example: MEDIUM has 8dp of horizontal padding, so with an icon the start padding becomes
        // 6dp; SMALL goes from 6dp to 4dp. Without an icon the full value is restored. Top, end
        // and bottom padding are not changed.
        int startPadding = layerDrawable != null ? this.type.getHorizontalPadding() - CommonUtils.dpToPx(2) : this.type.getHorizontalPadding();
        setPaddingRelative(startPadding, getPaddingTop(), getPaddingEnd(), getPaddingBottom());
    }

    public final void setType(TagViewType tagViewType) {
        this.type = tagViewType;
        setBackgroundResource(tagViewType.getBackgroundResId());
        // Overwrites all four paddings, including any reduced start padding from setData.
        setPadding(tagViewType.getHorizontalPadding(), tagViewType.getVerticalPadding(), tagViewType.getHorizontalPadding(), tagViewType.getVerticalPadding());
        setTextAppearance(getContext(), tagViewType.getTextAppearance());
    }
}
