package app.core;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Runs an alert dialog's button messages on the main thread: a button's click listener (what is
 * the button, -1 positive, -2 negative, -3 neutral), or MSG_DISMISS_DIALOG for the dialog in obj.
 * The dialog is held weakly so a pending message does not keep it alive.
 */
public final class ButtonHandler extends Handler {
    public static final int MSG_DISMISS_DIALOG = 1;

    public WeakReference<? extends DialogInterface> dialog;

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_POSITIVE:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_NEUTRAL:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
                break;
            case MSG_DISMISS_DIALOG:
                ((DialogInterface) msg.obj).dismiss();
                break;
            // Unknown message codes are ignored.
            default:
                break;
        }
    }
}
