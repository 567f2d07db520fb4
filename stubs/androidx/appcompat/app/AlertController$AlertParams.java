// Stand-in for androidx.appcompat.app.AlertController.AlertParams (appcompat 1.7), under the binary
// name `AlertController$AlertParams` that the app's Java code writes: what an AlertDialog.Builder
// collects before AlertDialog shows it.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class AlertController$AlertParams {
    public final Context mContext;
    public CharSequence mTitle;
    public Drawable mIcon;
    public CharSequence mMessage;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
    public CharSequence mNeutralButtonText;
    public DialogInterface.OnClickListener mNeutralButtonListener;
    public View mView;
    public boolean mCancelable = true;
    public DialogInterface.OnCancelListener mOnCancelListener;
    public DialogInterface.OnDismissListener mOnDismissListener;

    public AlertController$AlertParams(Context context) {
        this.mContext = context;
    }
}
