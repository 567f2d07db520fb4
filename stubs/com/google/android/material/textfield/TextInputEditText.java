// Stand-in for com.google.android.material.textfield.TextInputEditText (material 1.12): an
// EditText that, inside a TextInputLayout, leaves the hint to the layout.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Unlike material's class, this stub overrides no input connection, so keyboards never receive the
 * layout's hint; only getHint defers to it.
 */
public class TextInputEditText extends AppCompatEditText {
    public TextInputEditText(Context context) {
        this(context, null);
    }

    public TextInputEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextInputLayout getTextInputLayout() {
        ViewParent parent = getParent();
        while (parent instanceof android.view.View) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    @Override
    public CharSequence getHint() {
        TextInputLayout layout = getTextInputLayout();
        if (layout != null && layout.getHint() != null) {
            return layout.getHint();
        }
        return super.getHint();
    }
}
