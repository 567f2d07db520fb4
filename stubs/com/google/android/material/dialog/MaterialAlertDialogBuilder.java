// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder (material 1.12): an
// AlertDialog.Builder whose dialogs take the given theme overlay.
package com.google.android.material.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(Context context) {
        this(context, 0);
    }

    public MaterialAlertDialogBuilder(Context context, int overrideThemeResId) {
        // Unlike material's builder, no shaped background or insets are applied.
        super(context, overrideThemeResId);
    }
}
