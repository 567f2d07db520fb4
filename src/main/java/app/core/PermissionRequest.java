/*
 * Requests one or more runtime permissions through a PermissionBuilder and routes the result to a
 * PermissionResultListener built from the stored callback, rationale action, message and tag. Each
 * run, or request, makes a fresh builder, sets its permission list, attaches a result listener and
 * a failure callback, then starts it. dismiss skips the request and invokes the callback at once.
 * All fields are fixed at construction and reused by every run.
 */
package app.core;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

public final class PermissionRequest implements RequestHandle {

    public final String[] permissions;
    public final AppCompatActivity activity;
    public final AppCompatActivity lifecycleOwner;
    public final Computation callback;
    public final NotificationTriggerAction rationale;
    public final CharSequence message;
    public final String tag;

    public PermissionRequest(String[] permissions, AppCompatActivity activity, AppCompatActivity lifecycleOwner, Computation callback, NotificationTriggerAction rationale, CharSequence message, String tag) {
        this.permissions = permissions;
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.rationale = rationale;
        this.message = message;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Exactly one permission takes the single path (listener kind 0, failure kind 14); an
        // empty array or several permissions take the multiple path (kind 1, failure kind 15).
        if (permissions.length == 1) {
            PermissionBuilder builder = new PermissionBuilder(activity, lifecycleOwner);
            // The one-element array becomes a one-item list holding its first entry.
            builder.permissions = ViewSetup.listOf(ArrayUtils.first(permissions));
            PermissionResultListener listener = new PermissionResultListener(lifecycleOwner, callback, rationale, message, activity, tag, 0);
            // Only the first registered callback is kept.
            if (!builder.callbackSet) {
                builder.singleCallback = listener;
                builder.callbackSet = true;
            }
            KoinDefinitionFactory failedCallback = new KoinDefinitionFactory(14);
            if (!builder.failedCallbackSet) {
                builder.singleFailedCallback = failedCallback;
                builder.failedCallbackSet = true;
            }
            builder.start();
        } else {
            PermissionBuilder builder = new PermissionBuilder(activity, lifecycleOwner);
            // A copy of the array is converted, so later writes to permissions do not reach the
            // builder's list.
            builder.permissions = ArrayUtils.toList(Arrays.copyOf(permissions, permissions.length));
            PermissionResultListener listener = new PermissionResultListener(lifecycleOwner, callback, rationale, message, activity, tag, 1);
            if (!builder.callbackSet) {
                builder.multipleCallback = listener;
                builder.callbackSet = true;
            }
            KoinDefinitionFactory failedCallback = new KoinDefinitionFactory(15);
            if (!builder.failedCallbackSet) {
                builder.multipleFailedCallback = failedCallback;
                builder.failedCallbackSet = true;
            }
            builder.start();
        }
    }

    /**
     * Invokes the callback directly; no builder is created and nothing is asked of the system.
     */
    public final void dismiss() {
        callback.invoke();
    }

    // Starts the system permission request.
    public final void request() {
        run();
    }
}
