// Stand-in for com.google.android.material.textfield.TextInputLayout (material 1.12), built on a
// vertical LinearLayout: a label above the field that shows the hint once the field has text or
// focus, the EditText child (with a password toggle for endIconMode password_toggle), and below it
// the error or helper text and the counter. The R8 names the app's copy of the text watcher reads
// are kept: u = updateLabelState, o/n = counter enabled/update, w/v = placeholder enabled/update,
// E0 = restoring saved state, x0 = the edit text's original minimum height.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.R;

/**
 * Unlike material's class, this stub draws no box, underline or floating-hint animation: the hint
 * becomes a separate label view that simply appears or hides, and only the attributes read in the
 * constructor take effect.
 */
public class TextInputLayout extends LinearLayout {
    public static final int END_ICON_CUSTOM = -1;
    public static final int END_ICON_NONE = 0;
    public static final int END_ICON_PASSWORD_TOGGLE = 1;
    public static final int END_ICON_CLEAR_TEXT = 2;

    /** restoringSavedState: label updates are not animated while state is being restored. */
    public boolean E0;
    /** counterEnabled. */
    public boolean o;
    /** placeholderEnabled. */
    public boolean w;
    /** The edit text's minimum height before the layout raised it. */
    public int x0;
    /** collapsingTextHelper: q(fraction) fades the label out as the hint expands into the field. */
    public final LabelFraction z0 = new LabelFraction();

    public final class LabelFraction {
        public void q(float expansionFraction) {
            // Material's collapsing text helper moves and scales the hint text by this fraction;
            // the stub only fades the label.
            labelView.setAlpha(1f - expansionFraction);
        }
    }

    private final TextView labelView;
    private final FrameLayout inputFrame;
    private final TextView placeholderView;
    private final ImageButton endIconView;
    private final TextView indicatorView;
    private final TextView counterView;
    private EditText editText;
    private CharSequence hint;
    private boolean hintEnabled = true;
    private boolean errorEnabled;
    private CharSequence error;
    private boolean helperTextEnabled;
    private CharSequence helperText;
    private int counterMaxLength = -1;
    private CharSequence placeholderText;
    private int endIconMode = END_ICON_NONE;
    private boolean passwordVisible;
    /**
     * A fixed error color, where material takes it from attributes and the theme.
     */
    private final ColorStateList errorColor = ColorStateList.valueOf(0xFFB3261E);

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setAddStatesFromChildren(true);
        labelView = new TextView(context);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        labelView.setVisibility(GONE);
        super.addView(labelView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputFrame = new FrameLayout(context);
        inputFrame.setAddStatesFromChildren(true);
        super.addView(inputFrame, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeholderView = new TextView(context);
        placeholderView.setVisibility(GONE);
        placeholderView.setAlpha(0.6f);
        inputFrame.addView(placeholderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        endIconView = new ImageButton(context);
        endIconView.setBackground(null);
        endIconView.setVisibility(GONE);
        endIconView.setOnClickListener(v -> onEndIconClicked());
        inputFrame.addView(endIconView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
        LinearLayout bottomRow = new LinearLayout(context);
        bottomRow.setOrientation(HORIZONTAL);
        indicatorView = new TextView(context);
        indicatorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        indicatorView.setVisibility(GONE);
        bottomRow.addView(indicatorView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        counterView = new TextView(context);
        counterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        counterView.setVisibility(GONE);
        bottomRow.addView(counterView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(bottomRow, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextInputLayout, defStyleAttr, 0);
        hintEnabled = a.getBoolean(R.styleable.TextInputLayout_hintEnabled, true);
        hint = a.getText(R.styleable.TextInputLayout_android_hint);
        errorEnabled = a.getBoolean(R.styleable.TextInputLayout_errorEnabled, false);
        helperText = a.getText(R.styleable.TextInputLayout_helperText);
        helperTextEnabled = a.getBoolean(R.styleable.TextInputLayout_helperTextEnabled, helperText != null);
        o = a.getBoolean(R.styleable.TextInputLayout_counterEnabled, false);
        counterMaxLength = a.getInt(R.styleable.TextInputLayout_counterMaxLength, -1);
        placeholderText = a.getText(R.styleable.TextInputLayout_placeholderText);
        w = placeholderText != null;
        int mode = a.getInt(R.styleable.TextInputLayout_endIconMode, END_ICON_NONE);
        if (a.getBoolean(R.styleable.TextInputLayout_passwordToggleEnabled, false)) {
            mode = END_ICON_PASSWORD_TOGGLE;
        }
        a.recycle();
        placeholderView.setText(placeholderText);
        labelView.setText(hint);
        setEndIconMode(mode);
        updateIndicator();
    }

    // The EditText declared inside the layout goes into the input frame.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            inputFrame.addView(child, 0, lp);
            setEditText((EditText) child);
        } else {
            super.addView(child, index, params);
        }
    }

    private void setEditText(EditText editText) {
        if (this.editText != null) {
            throw new IllegalArgumentException("We already have an EditText, can only have one");
        }
        this.editText = editText;
        x0 = editText.getMinimumHeight();
        if (hint == null) {
            hint = editText.getHint();
            labelView.setText(hint);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                u(!E0, false);
                if (o) {
                    n(s);
                }
                if (w) {
                    v(s);
                }
            }
        });
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                u(true, false);
            }
        });
        if (endIconMode == END_ICON_PASSWORD_TOGGLE) {
            applyPasswordVisibility();
        }
        u(false, true);
        n(editText.getText());
        v(editText.getText());
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * updateLabelState: the hint sits in the empty, unfocused field and moves to the label above
     * once the field has text or focus.
     */
    public void u(boolean animate, boolean force) {
        // Both arguments are ignored in this stub, so the label never animates, unlike material,
        // which animates the hint when animate is true.
        if (editText == null) {
            return;
        }
        boolean hasText = !TextUtils.isEmpty(editText.getText());
        boolean collapsed = hintEnabled && hint != null && (hasText || editText.hasFocus());
        labelView.setVisibility(collapsed ? VISIBLE : GONE);
        labelView.setTextColor(error != null && errorEnabled ? errorColor : editText.getHintTextColors());
        if (hintEnabled) {
            editText.setHint(collapsed ? null : hint);
        }
    }

    /** updateCounter: "length/max" below the field. */
    public void n(Editable text) {
        int length = text != null ? text.length() : 0;
        counterView.setVisibility(o ? VISIBLE : GONE);
        counterView.setText(counterMaxLength > 0 ? length + "/" + counterMaxLength : String.valueOf(length));
        boolean overflow = counterMaxLength > 0 && length > counterMaxLength;
        counterView.setTextColor(overflow ? errorColor : indicatorView.getTextColors());
    }

    /** updatePlaceholderText: shown only while the field is empty. */
    public void v(Editable text) {
        boolean show = w && placeholderText != null && (text == null || text.length() == 0)
                && (editText == null || editText.hasFocus() || !hintEnabled || hint == null);
        placeholderView.setVisibility(show ? VISIBLE : GONE);
    }

    public CharSequence getHint() {
        return hintEnabled ? hint : null;
    }

    public void setError(CharSequence errorText) {
        if (TextUtils.isEmpty(errorText)) {
            error = null;
        } else {
            if (!errorEnabled) {
                errorEnabled = true;
            }
            error = errorText;
        }
        updateIndicator();
        u(true, false);
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled) {
            error = null;
        }
        updateIndicator();
    }

    // The error replaces the helper text while it is set.
    private void updateIndicator() {
        if (errorEnabled && error != null) {
            indicatorView.setText(error);
            indicatorView.setTextColor(errorColor);
            indicatorView.setVisibility(VISIBLE);
        } else if (helperTextEnabled && helperText != null) {
            indicatorView.setText(helperText);
            indicatorView.setTextColor(labelView.getHintTextColors() != null ? labelView.getHintTextColors() : ColorStateList.valueOf(Color.GRAY));
            indicatorView.setVisibility(VISIBLE);
        } else {
            indicatorView.setText(null);
            indicatorView.setVisibility(errorEnabled ? INVISIBLE : GONE);
        }
        refreshDrawableState();
    }

    public void setEndIconMode(int mode) {
        endIconMode = mode;
        if (mode == END_ICON_PASSWORD_TOGGLE) {
            endIconView.setImageResource(android.R.drawable.ic_menu_view);
            // Fixed English descriptions, where material reads localized string resources.
            endIconView.setContentDescription("Show password");
            endIconView.setVisibility(VISIBLE);
            applyPasswordVisibility();
        } else if (mode == END_ICON_CLEAR_TEXT) {
            endIconView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            endIconView.setContentDescription("Clear text");
            // Shown at all times, whereas material's clear-text icon appears only while the
            // focused field has text.
            endIconView.setVisibility(VISIBLE);
        } else {
            // END_ICON_CUSTOM also lands here and hides the icon; material shows the custom end
            // icon drawable instead.
            endIconView.setVisibility(GONE);
        }
    }

    private void onEndIconClicked() {
        if (editText == null) {
            return;
        }
        if (endIconMode == END_ICON_PASSWORD_TOGGLE) {
            passwordVisible = !passwordVisible;
            int selection = editText.getSelectionEnd();
            applyPasswordVisibility();
            if (selection >= 0) {
                editText.setSelection(Math.min(selection, editText.length()));
            }
        } else if (endIconMode == END_ICON_CLEAR_TEXT) {
            editText.setText(null);
        }
    }

    private void applyPasswordVisibility() {
        if (editText != null) {
            editText.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
        }
        endIconView.setActivated(passwordVisible);
    }
}
