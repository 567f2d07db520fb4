/*
 * Holds an alert dialog's settings and views: button labels and their click messages, title,
 * message, icon, custom view and list views. The constructor reads the layout resource ids from
 * the AlertDialog style attributes and ties a ButtonHandler to the dialog. setButton turns a
 * listener into a Message from that handler, keyed by the button id. The static helpers look for a
 * text editor in a view tree and pick which container to use, the custom view or the content root.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class AlertController {
    public final Context context;
    public FrameLayout customPanel;
    public CharSequence positiveButtonText;
    public final boolean showTitle;

    public final ButtonHandler buttonHandler;
    public final AlertDialogHost dialog;

    public final AlertHandler handler;

    public boolean forceInverse;

    public final int layoutResId;
    public final int listLayoutResId;
    public final Window window;
    public int checkedItem;
    public CharSequence title;
    public TextView titleView;
    public TextView messageView;
    public Drawable icon;
    public ImageView iconView;
    public View customView;
    public Button positiveButton;
    public Message positiveButtonMessage;
    public CharSequence negativeButtonText;

    public Button negativeButton;
    public Message negativeButtonMessage;
    public CharSequence neutralButtonText;

    public Button neutralButton;
    public Message neutralButtonMessage;
    public CharSequence message;
    public ListAdapter adapter;
    public AlertController$RecycleListView listView;
    public NestedScrollView scrollView;
    public final int singleChoiceLayoutResId;
    public final int listItemLayoutResId;

    public AlertController(Context context, AlertDialogHost dialog, Window window) {
        forceInverse = false;
        this.checkedItem = -1;
        handler = new AlertHandler(this, 1);
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        ButtonHandler buttonHandler = new ButtonHandler();
        // The handler holds the dialog only through a WeakReference, so a pending button message
        // does not keep the dialog reachable.
        buttonHandler.dialog = new WeakReference<>(dialog);
        this.buttonHandler = buttonHandler;

        // Attributes come from the theme's alertDialogStyle with no AttributeSet; any layout id
        // missing from the style reads as 0, and showTitle defaults to true.
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);
        this.layoutResId = a.getResourceId(R.styleable.AlertDialog_android_layout, 0);
        a.getResourceId(R.styleable.AlertDialog_buttonPanelSideLayout, 0);
        this.listLayoutResId = a.getResourceId(R.styleable.AlertDialog_listLayout, 0);
        a.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout, 0);
        this.singleChoiceLayoutResId = a.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout, 0);
        this.listItemLayoutResId = a.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
        this.showTitle = a.getBoolean(R.styleable.AlertDialog_showTitle, true);
        a.getDimensionPixelSize(R.styleable.AlertDialog_buttonIconDimen, 0);
        // The TypedArray must be recycled after the last read and not touched afterwards.
        a.recycle();

        // Window feature 1 is Window.FEATURE_NO_TITLE, requested through the dialog's delegate.
        dialog.getDelegate().requestWindowFeature(1);
    }

    // -1, -2 and -3 are the positive, negative and neutral dialog buttons
    public final void setButton(int button, CharSequence buttonText, DialogInterface.OnClickListener listener) {
        Message messageObtain = null;
        // A null listener leaves the stored Message null, so the button gets its text but no click
        // message; calling again for the same id replaces both values.
        if(listener!=null) {
            messageObtain = this.buttonHandler.obtainMessage(button, listener);
        }
        switch(button){
            case -1:
                this.positiveButtonText = buttonText;
                this.positiveButtonMessage = messageObtain;
                return;
            case -2:
                this.negativeButtonText = buttonText;
                this.negativeButtonMessage = messageObtain;
                return;
            case -3:
                this.neutralButtonText = buttonText;
                this.neutralButtonMessage = messageObtain;
                return;
            default:
                // Any id other than -1, -2 or -3 is rejected here before anything is stored.
                throw new IllegalArgumentException("Button does not exist");
        }
    }

    /**
     * Depth-first search that returns true as soon as any view, the root included, reports
     * onCheckIsTextEditor. For example, a layout whose only child is an EditText gives true, and
     * an empty ViewGroup gives false.
     */
    public static boolean containsTextEditor(View view) {
        if(view.onCheckIsTextEditor()){
            return true;
        }
        if(view instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Children are visited from the last index down to 0, and each child's subtree is
            // searched in full before the next child.
            while(childCount > 0){
                int index = childCount - 1;
                if(containsTextEditor(viewGroup.getChildAt(index))){
                    return true;
                }
                childCount = index;
            }
        }
        return false;
    }

    /**
     * Returns the container to fill: the custom view when one is given, or else the content root.
     * A ViewStub is inflated and its inflated view is returned. If both arguments are null, the
     * result is null.
     */
    public static ViewGroup resolveCustomView(View view, View contentRoot) {
        if(view == null){
            return (ViewGroup) (contentRoot instanceof ViewStub?((ViewStub) contentRoot).inflate():contentRoot);
        }
        // When a custom view is used, the content root is detached from its parent so it does not
        // show next to the custom view.
        if(contentRoot != null){
            ViewParent parent = contentRoot.getParent();
            if(parent instanceof ViewGroup){
                ((ViewGroup) parent).removeView(contentRoot);
            }
        }
        return (ViewGroup) (view instanceof ViewStub?((ViewStub) view).inflate():view);
    }
}
