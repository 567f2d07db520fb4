package app.core;

import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the outcome to the registered listener: the ones
 * already granted are not asked for, and the answer is read when the activity comes back after
 * the system dialog (its next resume), so the activity needs no result callback.
 * The failure callbacks are kept for a caller that handles permanently denied permissions.
 */
public final class PermissionBuilder implements LifecycleStateObserver {
    private static final int REQUEST_CODE = 0x5045;

    public final AppCompatActivity activity;
    public final AppCompatActivity lifecycleOwner;
    public List permissions = new ArrayList();
    public boolean callbackSet;
    public boolean failedCallbackSet;
    public PermissionResultListener singleCallback;
    public PermissionResultListener multipleCallback;
    public Object singleFailedCallback;
    public Object multipleFailedCallback;
    private boolean waitingForAnswer;

    public PermissionBuilder(AppCompatActivity activity, AppCompatActivity lifecycleOwner) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
    }

    public void start() {
        List<String> denied = deniedPermissions();
        if (denied.isEmpty()) {
            deliver();
            return;
        }
        // Registering replays the events up to the current state: the wait starts after them,
        // so the answer is read at the resume that follows the system dialog.
        lifecycleOwner.getLifecycle().addObserver(this);
        waitingForAnswer = true;
        activity.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_RESUME && waitingForAnswer) {
            waitingForAnswer = false;
            lifecycleOwner.getLifecycle().removeObserver(this);
            deliver();
        } else if (event == LifecycleEvent.ON_DESTROY) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    public List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (Object permission : permissions) {
            if (activity.checkSelfPermission((String) permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add((String) permission);
            }
        }
        return denied;
    }

    private void deliver() {
        List<String> denied = deniedPermissions();
        List<String> granted = new ArrayList<>();
        for (Object permission : permissions) {
            if (!denied.contains(permission)) {
                granted.add((String) permission);
            }
        }
        PermissionResultListener listener = singleCallback != null ? singleCallback : multipleCallback;
        if (listener != null) {
            listener.onResult(denied.isEmpty(), granted, denied);
        }
    }
}
