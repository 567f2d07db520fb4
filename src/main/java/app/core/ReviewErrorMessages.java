/*
 * Two static lookup tables keyed by the same three negative error codes. One maps each code to
 * guidance text, the other to a constant-style name.
 */
package app.core;

import java.util.HashMap;

public abstract class ReviewErrorMessages {
    public static final HashMap errorMessages;
    public static final HashMap errorNames;

    static {
        HashMap hashMap = new HashMap();
        errorMessages = hashMap;
        HashMap hashMap2 = new HashMap();
        errorNames = hashMap2;
        // The keys autobox to `Integer`, so a lookup must pass an `int` or `Integer`, not a
        // `long`.
        hashMap.put(-1, "The Play Store app is either not installed or not the official version.");
        hashMap.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        hashMap.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        hashMap2.put(-1, "PLAY_STORE_NOT_FOUND");
        hashMap2.put(-2, "INVALID_REQUEST");
        hashMap2.put(-100, "INTERNAL_ERROR");
    }
}
