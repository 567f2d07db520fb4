// Stand-in for androidx.appcompat.app.AlertDialog (appcompat 1.7): a dialog that lays out the
// title, message, custom view and buttons its Builder collected in P, built from framework views.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class AlertDialog extends AppCompatDialog implements DialogInterface {
    private final AlertController$AlertParams params;
    private Button positiveButton;
    private Button negativeButton;
    private Button neutralButton;
    private TextView messageView;

    protected AlertDialog(Context context) {
        this(context, 0);
    }

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        params = new AlertController$AlertParams(getContext());
    }

    AlertDialog(AlertController$AlertParams params, int themeResId) {
        super(params.mContext, themeResId);
        this.params = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, dp(8));
        if (params.mTitle != null || params.mIcon != null) {
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setOrientation(LinearLayout.HORIZONTAL);
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            if (params.mIcon != null) {
                ImageView icon = new ImageView(context);
                icon.setImageDrawable(params.mIcon);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(32), dp(32));
                lp.setMarginEnd(dp(8));
                titleRow.addView(icon, lp);
            }
            TextView title = new TextView(context);
            title.setText(params.mTitle);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            titleRow.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            root.addView(titleRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (params.mMessage != null) {
            ScrollView scroll = new ScrollView(context);
            messageView = new TextView(context);
            messageView.setText(params.mMessage);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            messageView.setPadding(0, dp(12), 0, 0);
            scroll.addView(messageView);
            root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (params.mView != null) {
            // The library adds the custom view without detaching it, so a view that still has a
            // parent throws there; here the view is moved.
            if (params.mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) params.mView.getParent()).removeView(params.mView);
            }
            root.addView(params.mView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        neutralButton = addButton(buttons, params.mNeutralButtonText, params.mNeutralButtonListener, BUTTON_NEUTRAL);
        negativeButton = addButton(buttons, params.mNegativeButtonText, params.mNegativeButtonListener, BUTTON_NEGATIVE);
        positiveButton = addButton(buttons, params.mPositiveButtonText, params.mPositiveButtonListener, BUTTON_POSITIVE);
        if (buttons.getChildCount() > 0) {
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        // Applied when the dialog is first shown, not in create() as the library does. A
        // setCancelable call on the dialog between create() and show() is therefore replaced by
        // the builder's value, and so is a cancel or dismiss listener when the builder had one.
        setCancelable(params.mCancelable);
        if (params.mOnCancelListener != null) {
            setOnCancelListener(params.mOnCancelListener);
        }
        if (params.mOnDismissListener != null) {
            setOnDismissListener(params.mOnDismissListener);
        }
    }

    private Button addButton(LinearLayout row, CharSequence text, DialogInterface.OnClickListener listener, int which) {
        if (text == null) {
            return null;
        }
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            }
            // Like the library: a button press always closes the dialog after its listener.
            dismiss();
        });
        row.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    public Button getButton(int whichButton) {
        switch (whichButton) {
            case BUTTON_POSITIVE:
                return positiveButton;
            case BUTTON_NEGATIVE:
                return negativeButton;
            case BUTTON_NEUTRAL:
                return neutralButton;
            default:
                return null;
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        params.mTitle = title;
    }

    public void setMessage(CharSequence message) {
        params.mMessage = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public static class Builder {
        public final AlertController$AlertParams P;
        private final int themeResId;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            // With theme 0 the library resolves the context's alertDialogTheme and wraps the
            // context in it; here the plain context is kept.
            this.P = new AlertController$AlertParams(themeResId != 0 ? new android.view.ContextThemeWrapper(context, themeResId) : context);
            this.themeResId = themeResId;
        }

        public Context getContext() {
            return P.mContext;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P, themeResId);
            dialog.setCancelable(P.mCancelable);
            if (P.mCancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
