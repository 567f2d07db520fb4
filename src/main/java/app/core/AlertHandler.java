/*
 * Handles clicks on an alert dialog's buttons. It matches the clicked view against the
 * controller's positive, negative and neutral buttons and sends a copy of that button's stored
 * message if one exists. In every case it then posts a request to the controller's button handler
 * to dismiss the dialog.
 */
package app.core;

import android.os.Message;
import android.view.View;

/**
 * The click listener of an alert dialog's buttons (kind 1): sends the clicked button's message,
 * then dismisses the dialog.
 */
public final class AlertHandler implements View.OnClickListener {
    public final AlertController controller;
    public final int kind;

    public AlertHandler(AlertController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AlertController c = controller;
        Message message;
        if (view == c.positiveButton && c.positiveButtonMessage != null) {
            // Message.obtain(orig) sends a copy, so the stored message stays reusable for the next
            // click; a sent message is recycled after delivery.
            message = Message.obtain(c.positiveButtonMessage);
        } else if (view == c.negativeButton && c.negativeButtonMessage != null) {
            message = Message.obtain(c.negativeButtonMessage);
        } else if (view == c.neutralButton && c.neutralButtonMessage != null) {
            message = Message.obtain(c.neutralButtonMessage);
        } else {
            // A button without a message, or a view that is none of the three, sends nothing but
            // still reaches the dismiss below.
            message = null;
        }
        if (message != null) {
            message.sendToTarget();
        }
        // Dismissal is posted as a message rather than done inline, and it goes out after the
        // button's own message has been sent.
        c.buttonHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, c.dialog).sendToTarget();
    }
}
