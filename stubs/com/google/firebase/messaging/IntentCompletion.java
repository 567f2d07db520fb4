// Stand-in for Firebase Messaging's wakeful-intent helper (called as
// com.google.firebase.messaging.IntentCompletion.complete by the app's copy): marks a delivered
// message intent as handled. No wake lock is taken for intents here (nothing sends wakeful
// intents), so completing only clears the intent's wakeful mark.
package com.google.firebase.messaging;

import android.content.Intent;

public final class IntentCompletion {
    static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    private IntentCompletion() {
    }

    public static void complete(Intent intent) {
        if (intent != null) {
            intent.removeExtra(EXTRA_WAKEFUL_INTENT);
        }
    }
}
