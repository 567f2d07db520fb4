/*
 * A vertical footer holding a restore-purchases MaterialButton and a terms TextView, taken from an
 * inflated layout and kept together in a ButtonTextPair. The constructor can restyle the terms
 * text from android:textAppearance. The setters supply link-enabled terms text, control the
 * button's visibility and attach its click handler.
 */
package com.caltarex.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltarex.component.R;
import com.google.android.material.button.MaterialButton;

import app.core.ButtonTextPair;
import app.core.ExtensionsKt;
import app.core.ViewBindingUtils;

public final class PremiumFooterView extends LinearLayout {
    public final ButtonTextPair binding;

    public PremiumFooterView(Context context) {
        this(context, null);
    }

    public PremiumFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_premium_footer, this);
        // i holds the ID being looked up, so the exception at the end names whichever view is
        // missing.
        int i = R.id.restorePurchasesButton;

        MaterialButton materialButton = (MaterialButton) ViewBindingUtils.findChildViewById(i, this);

        if (materialButton != null) {
            i = R.id.termsTextView;
            TextView textView = (TextView) ViewBindingUtils.findChildViewById(i, this);

            if (textView != null) {
                binding = new ButtonTextPair(materialButton, textView);

                setOrientation(VERTICAL);

                // Reads android:textAppearance from the layout. getResourceId returns the fallback
                // -1 when the attribute is absent, and the terms view then keeps the style from
                // the inflated layout.
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                        attrs,
                        new int[]{android.R.attr.textAppearance}
                );

                i = obtainStyledAttributes.getResourceId(0, -1);

                obtainStyledAttributes.recycle();

                // A found style is applied only to the terms text, never to the button.
                if (i != -1) {
                    textView.setTextAppearance(i);
                    return;
                }
                return;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    /**
     * LinkMovementMethod makes ClickableSpans in the text respond to taps, and the transparent
     * highlight colour hides the tint a tapped link would otherwise get.
     */
    public final void setTermsSpannable(Spanned spanned) {
        TextView textView = binding.label;
        textView.setText(spanned);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden button gives up its space in the vertical
     * layout.
     */
    public final void setRestoreButtonVisible(boolean z) {
        View materialButton = binding.button;

        materialButton.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    public final void setRestoreButtonClickListener(View.OnClickListener onClickListener) {
        ExtensionsKt.setOnClickHandler(binding.button, onClickListener);
    }
}
