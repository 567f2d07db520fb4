package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog whose content an AlertController lays out: title, message, list or custom view, and up
 * to three buttons.
 */
public class AlertDialogHost extends AppCompatDialog {
    /**
     * The theme is passed through unchanged to AppCompatDialog.
     */
    public AlertDialogHost(Context context, int theme) {
        super(context, theme);
    }
}
