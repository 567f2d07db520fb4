package app.core;

import android.util.Log;

/**
 * The callback an activity scope is registered with when the activity has nothing of its own to
 * release: it only reports the close, so an owner that outlives its scope can be spotted.
 */
public final class CallbackSentinel implements ScopeCallback {
    @Override
    public void onScopeClose(OwnerScope scope) {
        // Only logs, under the tag Koin, when scope.f is set. Nothing is released or cleared.
        if (scope.f != null) {
            Log.d("Koin", "Scope '" + scope.b + "' closed while its owner is still held");
        }
    }
}
