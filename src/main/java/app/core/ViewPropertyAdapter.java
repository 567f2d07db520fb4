/*
 * Adapts one of four view accessibility properties, chosen by type, to the
 * AccessibilityViewProperty contract: e writes a value, d reads it, and h reports whether two
 * values differ. Type 2 goes through ViewStateDescriptionApi30; every other type goes through
 * ViewAccessibilityApi28. Type 0 and the default carry Booleans, while types 1 and 2 carry
 * CharSequences.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends AccessibilityViewProperty {
    public final int type;

    public ViewPropertyAdapter(int tagKey, Class valueType, int minSdk, int eventType, int kind) {
        // The tag key, value class, minimum SDK and event type are stored in the inherited fields
        // e, h, g and f.
        super(0);
        this.type = kind;
        this.e = tagKey;
        this.h = valueType;
        this.g = minSdk;
        this.f = eventType;
    }

    @Override
    public final void e(View view, Object value) {
        switch (this.type) {
            case 0:
                ViewAccessibilityApi28.f(view, (Boolean) value);
                break;
            case 1:
                ViewAccessibilityApi28.e(view, (CharSequence) value);
                break;
            case 2:
                ViewStateDescriptionApi30.c(view, (CharSequence) value);
                break;
            default:
                ViewAccessibilityApi28.d(view, (Boolean) value);
                break;
        }
    }

    @Override
    public final Object d(View view) {
        switch (this.type) {
            case 0:
                return ViewAccessibilityApi28.c(view);
            case 1:
                return ViewAccessibilityApi28.a(view);
            case 2:
                return ViewStateDescriptionApi30.a(view);
            default:
                return ViewAccessibilityApi28.b(view);
        }
    }

    @Override
    public final boolean h(Object value1, Object value2) {
        switch (this.type) {
            case 0: {
                // A null Boolean counts as false, so h(null, false) returns false, meaning no
                // change.
                boolean first = value1 != null && (Boolean) value1;
                boolean second = value2 != null && (Boolean) value2;
                return !(first == second);
            }
            case 1:
                // TextUtils.equals treats two nulls as equal and compares contents, so equal text
                // held in different objects is not a change.
                return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
            case 2:
                return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
            default: {
                boolean first = value1 != null && (Boolean) value1;
                boolean second = value2 != null && (Boolean) value2;
                return !(first == second);
            }
        }
    }
}
