package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * What a long press does: kind 0 on a number input offers pasting a code (a floating action mode
 * at the touch point); kind 1 on the settings footer copies the pressed label (the version) to
 * the clipboard.
 */
public final class LongClickCallback implements View.OnLongClickListener {
    public final Object owner;
    public final int kind;

    public LongClickCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        if (this.kind == 0) {
            // The number input's paste menu (see NumberInputViewActions).
            return ScreenActions.dispatch("onLongClick", this.owner, this.kind, view);
        }
        if (!(view instanceof TextView)) {
            // Returning false leaves the press unconsumed, so other handling of a non-text view
            // still runs.
            return false;
        }
        Context context = view.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label; the text is copied exactly as the view shows it.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, ((TextView) view).getText()));
        Toast.makeText(context, com.caltarex.resources.R.string.action_copied_to_clipboard, Toast.LENGTH_SHORT).show();
        return true;
    }
}
