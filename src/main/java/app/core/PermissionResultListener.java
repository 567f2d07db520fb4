package app.core;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * What a permission request does with the answer: when granted it runs the granted action; when
 * denied it shows the denied message (if any) and runs the callback. kind says which callback
 * shape it wraps: 0 one permission, 1 several.
 */
public final class PermissionResultListener {
    public final AppCompatActivity lifecycleOwner;
    public final Computation callback;
    public final NotificationTriggerAction grantedAction;
    public final CharSequence deniedMessage;
    public final AppCompatActivity activity;
    public final String tag;
    public final int kind;

    public PermissionResultListener(AppCompatActivity lifecycleOwner, Computation callback, NotificationTriggerAction grantedAction, CharSequence deniedMessage, AppCompatActivity activity, String tag, int kind) {
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.grantedAction = grantedAction;
        this.deniedMessage = deniedMessage;
        this.activity = activity;
        this.tag = tag;
        this.kind = kind;
    }

    /**
     * Only a full grant runs grantedAction, and the callback is then not invoked. A partial grant
     * counts as a denial.
     */
    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        if (allGranted) {
            grantedAction.run();
            return;
        }
        // No toast for a null or empty message or a finishing activity. The callback below still
        // runs in every denied case.
        if (deniedMessage != null && deniedMessage.length() > 0 && !activity.isFinishing()) {
            Toast.makeText(activity, deniedMessage, Toast.LENGTH_LONG).show();
        }
        callback.invoke();
    }
}
