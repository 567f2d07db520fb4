// Stand-in for androidx.appcompat.widget.SwitchCompat (appcompat 1.7): the framework Switch, which
// draws its track and thumb and toggles on tap.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchCompat extends Switch {
    public SwitchCompat(Context context) {
        this(context, null);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.switchStyle);
    }

    public SwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Re-applies the on/off texts once emoji support is ready (onEmojiCompatInitializedForSwitchText
     * under its R8 name), so they are laid out again with the new text processing.
     */
    public final void c() {
        CharSequence on = getTextOn();
        CharSequence off = getTextOff();
        setTextOn(on);
        setTextOff(off);
        requestLayout();
    }
}
