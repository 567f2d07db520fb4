package app.core;

import android.widget.TextView;

import com.caltarex.component.button.ActionButton;

/**
 * Work an ActionButton schedules after a layout. Kind 0: the text fades out at its end when it is
 * wider than its view, and is drawn plain when it fits.
 */
public final class ActionButtonTask implements Runnable {
    public final int kind;
    public final ActionButtonBinding binding;
    public final ActionButton button;

    public ActionButtonTask(int kind, ActionButtonBinding binding, ActionButton button) {
        this.kind = kind;
        this.binding = binding;
        this.button = button;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TextView text = this.binding.buttonText;
                CharSequence value = text.getText();
                // A null text measures 0 wide, so no fade is shown for it.
                float textWidth = value == null ? 0f : text.getPaint().measureText(value.toString());
                // Only the width inside the padding holds text. Example: width 120 with padding 10
                // and 10 leaves 100, so a text 101 wide fades.
                int available = text.getWidth() - text.getPaddingLeft() - text.getPaddingRight();
                text.setHorizontalFadingEdgeEnabled(textWidth > available);
                return;
            }
            default:
                // Kind 0 is the only kind; any other kind throws.
                throw new IllegalStateException("Unknown action button task kind: " + this.kind);
        }
    }
}
