package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.caltarex.vpn.R;

/**
 * The bottom button row of the profile settings screen; the subscription state sets its primary
 * button's text and whether it can be pressed.
 */
public final class ProfileButtonsView extends LinearLayout {
    public ProfileButtonsView(Context context) {
        super(context);
    }

    public ProfileButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The button is looked up on every call rather than kept. The layout must therefore contain
     * bottomPrimaryButton as a Button, or the cast fails.
     */
    private Button primaryButton() {
        return (Button) findViewById(R.id.bottomPrimaryButton);
    }

    public final void setPrimaryButtonText(CharSequence text) {
        primaryButton().setText(text);
    }

    public final void setPrimaryButtonEnabled(boolean enabled) {
        primaryButton().setEnabled(enabled);
    }

    public final void setPrimaryButtonClickListener(OnClickListener listener) {
        primaryButton().setOnClickListener(listener);
    }
}
