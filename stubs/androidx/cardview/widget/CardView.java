// Stand-in for androidx.cardview.widget.CardView (cardview 1.0): a FrameLayout on a rounded,
// filled background with elevation and content padding. The R8 names the app's copies use are
// kept: g = content padding, h = shadow padding, static e(...) = the frame's own setPadding.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.cardview.R;

public class CardView extends FrameLayout {
    /** mContentPadding. */
    public final Rect g = new Rect();
    /** mShadowBounds: the extra padding the shadow takes when compat padding is on. */
    public final Rect h = new Rect();
    private final GradientDrawable background = new GradientDrawable();
    private ColorStateList backgroundColor;
    private float radius;
    private float maxElevation;
    private boolean useCompatPadding;
    private boolean preventCornerOverlap = true;

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardView, defStyleAttr, 0);
        ColorStateList color = a.getColorStateList(R.styleable.CardView_cardBackgroundColor);
        // With no color set, this stub always uses white; the library picks its light or dark card
        // color from the theme's colorBackground.
        if (color == null) {
            color = ColorStateList.valueOf(Color.WHITE);
        }
        radius = a.getDimension(R.styleable.CardView_cardCornerRadius, 0f);
        float elevation = a.getDimension(R.styleable.CardView_cardElevation, 0f);
        maxElevation = a.getDimension(R.styleable.CardView_cardMaxElevation, 0f);
        useCompatPadding = a.getBoolean(R.styleable.CardView_cardUseCompatPadding, false);
        preventCornerOverlap = a.getBoolean(R.styleable.CardView_cardPreventCornerOverlap, true);
        int padding = a.getDimensionPixelSize(R.styleable.CardView_contentPadding, 0);
        g.left = a.getDimensionPixelSize(R.styleable.CardView_contentPaddingLeft, padding);
        g.top = a.getDimensionPixelSize(R.styleable.CardView_contentPaddingTop, padding);
        g.right = a.getDimensionPixelSize(R.styleable.CardView_contentPaddingRight, padding);
        g.bottom = a.getDimensionPixelSize(R.styleable.CardView_contentPaddingBottom, padding);
        a.recycle();
        backgroundColor = color;
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(color);
        background.setCornerRadius(radius);
        super.setBackground(background);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CardView.this.radius);
                outline.setAlpha(1f);
            }
        });
        setClipToOutline(true);
        setElevation(elevation);
        maxElevation = Math.max(maxElevation, elevation);
        updatePadding();
    }

    /** The frame's own setPadding, which CardView otherwise reserves for content padding. */
    public static void e(CardView card, int left, int top, int right, int bottom) {
        card.setFramePadding(left, top, right, bottom);
    }

    private void setFramePadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }

    private void updatePadding() {
        if (useCompatPadding) {
            // Compat padding here is ceil(maxElevation) on every side; the library adds 1.5 times
            // the elevation vertically and a corner term when corner overlap is prevented.
            int shadow = (int) Math.ceil(maxElevation);
            h.set(shadow, shadow, shadow, shadow);
        } else {
            h.set(0, 0, 0, 0);
        }
        e(this, h.left + g.left, h.top + g.top, h.right + g.right, h.bottom + g.bottom);
    }

    // Padding of a card is its content padding, as in the library.
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
    }

    public void setCardBackgroundColor(int color) {
        setCardBackgroundColor(ColorStateList.valueOf(color));
    }

    public void setCardBackgroundColor(ColorStateList color) {
        backgroundColor = color != null ? color : ColorStateList.valueOf(Color.TRANSPARENT);
        background.setColor(backgroundColor);
        invalidate();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
        if (elevation > maxElevation) {
            setMaxCardElevation(elevation);
        }
    }

    public void setMaxCardElevation(float maxElevation) {
        this.maxElevation = maxElevation;
        updatePadding();
    }

    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    /** The drawable behind the card, so subclasses can add a stroke to it. */
    protected final GradientDrawable cardBackground() {
        return background;
    }
}
