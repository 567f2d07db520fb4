package app.core;

import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records the milestones of a user's state (profile created, premium active, a verified user
 * using a feature) with the time each was first seen in this process; later sightings of the same
 * milestone are not recorded again.
 */
public final class UserFeatureObserver {
    private static final String TAG = "UserFeatureObserver";
    /**
     * Static, so every instance shares one record per process; it is never cleared.
     */
    private static final Map<String, Long> firstSeen = new LinkedHashMap<>();

    public final void observeProfileCreated() {
        observe("profile_created");
    }

    /** Records the milestone; true when this is its first sighting. */
    public final boolean observe(String milestone) {
        // Check and put share the lock, so only one caller sees a first sighting.
        synchronized (firstSeen) {
            if (firstSeen.containsKey(milestone)) {
                return false;
            }
            firstSeen.put(milestone, System.currentTimeMillis());
        }
        Log.i(TAG, "User milestone: " + milestone);
        return true;
    }
}
