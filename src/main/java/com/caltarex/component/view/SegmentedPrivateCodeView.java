/*
 * Shows a code in one text view as groups of four characters and fades between values. setText
 * keeps the raw code for getCode and formats it when its length is a multiple of four: groups are
 * joined by spaces, with a line break after every fourth group once there are more than four. It
 * then records the shown string in ResourcesCache under the text view's hash code. Finally it
 * either fades the text view back in or fades it out with an end action that carries the new
 * string. The constructor also registers a ClickActionListener under the tag "PrivateCodeView".
 */
package com.caltarex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.caltarex.component.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import app.core.AnimationEndAction;
import app.core.AttachStateListener;
import app.core.ClickActionListener;
import app.core.CollectionUtils;
import app.core.ContextExtensionsKt;
import app.core.ExtensionsKt;
import app.core.IterableUtils;
import app.core.PrivateCodeCompanion;
import app.core.ResourcesCache;
import app.core.SegmentedCodeBinding;
import app.core.StringUtils;
import app.core.ThemeUtils;
import app.core.ViewBindingUtils;
import app.core.ViewSetup;

public final class SegmentedPrivateCodeView extends LinearLayout {

    private static final int CHUNK_SIZE = 4;
    private static final int MAX_CHUNKS_IN_LINE = 4;
    public static final PrivateCodeCompanion Companion = new PrivateCodeCompanion();
    public final SegmentedCodeBinding binding;
    /**
     * Starts as the empty string, so getCode returns "" before the first setText.
     */
    public String currentText;


    public SegmentedPrivateCodeView(Context context) {
        this(context, null);
    }

    public SegmentedPrivateCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Default-arguments constructor: bit 2 of the mask drops the attribute set
    public SegmentedPrivateCodeView(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
    }

    public SegmentedPrivateCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        currentText = "";

        LayoutInflater.from(context).inflate(R.layout.view_segmented_private_code, this);

        int i = R.id.codeTextView;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindingUtils.findChildViewById(i, this);

        if (materialTextView != null) {
            binding = new SegmentedCodeBinding(
                materialTextView
            );

            ViewSetup.setup(this);

            setOrientation(HORIZONTAL);
            // Left-to-right keeps the groups reading in order in right-to-left locales.
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
            setGravity(Gravity.CENTER);
            setPadding(ContextExtensionsKt.dp(24), ContextExtensionsKt.dp(16), ContextExtensionsKt.dp(24), ContextExtensionsKt.dp(16));
            setBackgroundResource(R.drawable.shape_rounded_rectangle_l);

            Context context2 = getContext();
            setBackgroundTintList(ThemeUtils.resolveColorStateList(context2, R.attr.fillColorSenary));

            ExtensionsKt.registerListener(this, "PrivateCodeView", new ClickActionListener(2, context, this));
            return;
        }

        // Reached only when the inflated layout has no codeTextView.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    public final void setText(String text) {
        currentText = text;

        MaterialTextView materialTextView = binding.codeTextView;

        // Only split into chunks when the length is a multiple of the chunk size
        if (((-(text.length() % 4)) | (text.length() % 4)) >> 31 == 0) {
            int size = text.length() / 4;
            if (text.length() % 4 != 0) {
                size += 1;
            }

            ArrayList<String> arrayList = new ArrayList<>(size);
            int length = text.length();

            // Steps i by four. The end index is capped at the text length, and since the length
            // here is a multiple of four, every group is full.
            for (int i = 0; i >= 0 && i < length; i += CHUNK_SIZE) {
                String str = text.substring(i, i + 4 >= 0 && i + CHUNK_SIZE <= text.length() ? i + 4 : text.length());

                arrayList.add(str);
            }

            // Up to four groups fit on one line. For example, 16 characters become four groups
            // separated by single spaces.
            if (arrayList.size() <= MAX_CHUNKS_IN_LINE) {
                text = IterableUtils.joinToString(arrayList, " ", null, null, null, 62);
            } else {
                StringBuilder sb = new StringBuilder();

                int i = 0;
                for (Object obj : arrayList) {
                    int i4 = i + 1;

                    if (i < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }

                    String str = (String) obj;

                    // For example, 24 characters give six groups. The newline goes before group 4,
                    // and group 3 is still followed by a space, so the result is "g0 g1 g2 g3 \ng4
                    // g5".
                    if (i % MAX_CHUNKS_IN_LINE == 0 && i != 0) {
                        sb.append("\n");
                    }

                    sb.append(str);

                    if (i != arrayList.size() - 1) {
                        sb.append(" ");
                    }

                    i = i4;
                }

                text = sb.toString();
            }
        }

        // Holds the formatted string when the length was a multiple of four, and the raw text
        // unchanged otherwise.
        String str2 = text;
        AttachStateListener attachListener = ResourcesCache.listener;
        // Removing before adding leaves the shared listener registered at most once, however often
        // setText runs.
        materialTextView.removeOnAttachStateChangeListener(attachListener);
        materialTextView.addOnAttachStateChangeListener(attachListener);
        // The latest display string, keyed by the text view's hashCode, replaces any earlier entry
        // for the same view.
        ResourcesCache.cache.put(materialTextView.hashCode(), str2);

        // If the same string is already shown, nothing happens when the view is fully opaque.
        // Otherwise the view is made visible and fades to full alpha over 150 ms.
        if (ContextExtensionsKt.areEqual(materialTextView.getText(), str2)) {
            if (materialTextView.getAlpha() == 1.0f) {
                return;
            }

            materialTextView.setVisibility(View.VISIBLE);
            materialTextView.animate().alpha(1.0f).setDuration(150L).start();
            return;
        }

        CharSequence text2 = materialTextView.getText();

        // Blank current text fades out in 0 ms, so nothing visible waits for the animation. Any
        // other text takes 150 ms.
        long duration = StringUtils.isBlank(text2) ? 0L : 150L;

        // The text view's text is never set here. The new string only goes to the end action,
        // which runs when the fade to alpha 0 finishes.
        materialTextView.animate().alpha(0.0f).setDuration(duration).withEndAction(
            new AnimationEndAction(materialTextView, false, str2, 8, 300L)
        ).start();
    }

    // The code as given to setText, without the spaces and line breaks added for display.
    public final String getCode() {
        return currentText;
    }
}
