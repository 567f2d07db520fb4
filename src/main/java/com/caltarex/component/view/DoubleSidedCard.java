/*
 * Card that holds a problem text and icon together with a solution text and icon. The constructor
 * inflates its layout as a separate child and puts the four views inside it into a binding. It
 * starts on the FRONT side, removes the card's elevation, applies a shape from the theme and
 * attaches a click handler that holds this card. currentSide and animating keep the card's side
 * and animation state as public fields.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.card.MaterialCardView;

import app.core.CoreUtils;
import app.core.CoroutineFactory;
import app.core.DoubleSidedCardBinding;
import app.core.DoubleSidedCardCompanion;
import app.core.DoubleSidedCardData;
import app.core.EnumEntriesSupport;
import app.core.EnumEntryList;
import app.core.IoUtils;
import app.core.OnClickHandler;
import app.core.ViewBindingUtils;
import app.core.ViewSetup;

/**
 * A view with two sides representing a problem and a solution.
 */
public final class DoubleSidedCard extends MaterialCardView {
    private static final float ROTATION_DEGREES = 180.0f;
    private static final long ROTATION_ANIMATION_DURATION = 300;
    private static final float VIEWS_VISIBILITY_CHANGE_ANIMATION_THRESHOLD = 0.5f;
    public static final DoubleSidedCardCompanion Companion = new DoubleSidedCardCompanion();
    public final DoubleSidedCardBinding binding;
    /**
     * The side currently shown; it is FRONT once construction finishes.
     */
    public CurrentSide currentSide;
    public boolean animating;

    public enum CurrentSide {
        FRONT,
        BACK;

        /**
         * Built once from values(), so getEntries returns the same list on every call.
         */
        private static final EnumEntryList ENTRIES = EnumEntriesSupport.entriesOf(values());

        public static EnumEntryList getEntries() {
            return ENTRIES;
        }
    }

    public DoubleSidedCard(Context context) {
        this(context, null, 6, 0);
    }

    public DoubleSidedCard(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public final void setData(DoubleSidedCardData doubleSidedCardData) {
        CoreUtils.checkNotNullParameter(doubleSidedCardData, "data");
        throw null;
    }

    public DoubleSidedCard(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        // The default style attribute is the Material card style instead of 0, so a card created
        // without its own style still gets the Material card defaults.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, R.attr.materialCardViewStyle);
    }

    public DoubleSidedCard(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CoreUtils.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context)
                .inflate(com.caltarex.component.R.layout.view_double_sided_card, this, false);
        addView(inflate);
        int viewId = com.caltarex.component.R.id.problem;
        TextView textView = (TextView) ViewBindingUtils.findViewById(viewId, inflate);
        if (textView != null) {
            viewId = com.caltarex.component.R.id.problemIcon;
            ImageView imageView = (ImageView) ViewBindingUtils.findViewById(viewId, inflate);
            if (imageView != null) {
                viewId = com.caltarex.component.R.id.solution;
                TextView textView2 = (TextView) ViewBindingUtils.findViewById(viewId, inflate);
                if (textView2 != null) {
                    viewId = com.caltarex.component.R.id.solutionIcon;
                    ImageView imageView2 = (ImageView) ViewBindingUtils.findViewById(viewId, inflate);
                    if (imageView2 != null) {
                        // The root must be a LinearLayout; any other root type fails this cast.
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        this.binding = new DoubleSidedCardBinding(textView, imageView, textView2, imageView2);
                        this.currentSide = CurrentSide.FRONT;
                        ViewSetup.setup(this);
                        // Zero elevation, so the card casts no shadow.
                        setCardElevation(0.0f);
                        // The corner shape comes from the shapeAppearanceL theme attribute of the
                        // given context.
                        setShapeAppearanceModel(IoUtils.resolveShapeAppearanceModel(context, com.caltarex.component.R.attr.shapeAppearanceL));
                        CoroutineFactory.bind(this, new OnClickHandler(this, 5));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; viewId names the missing view.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
