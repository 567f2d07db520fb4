package app.core;

import android.util.Log;
import com.caltarex.profile.core.data.entity.ProfileUser;

/**
 * The sync session of the signed-in profile. A profile call that answers "token expired" signs
 * sync out: the session of that token stays out until a login brings a new token.
 */
public final class SyncController {
    private static final String TAG = "SyncController";
    // Shared by every instance the container hands out: the session belongs to the process.
    private static volatile String signedOutToken;

    public final void signOut() {
        ProfileUser user = currentUser();
        // Without a user, isSignedIn is false whatever is stored here.
        signedOutToken = user == null ? "" : user.getToken();
        Log.i(TAG, "Sync signed out: the profile token expired");
        // The main activity sends the user to login (OpenProfileSettingsOnLogin).
        NotificationHolder.postSessionExpired();
    }

    /** A profile is signed in and its token was not signed out. */
    public final boolean isSignedIn() {
        ProfileUser user = currentUser();
        // A null signedOutToken matches no token. A new login brings a different token, which no
        // longer matches the signed-out one.
        return user != null && !user.getToken().equals(signedOutToken);
    }

    private static ProfileUser currentUser() {
        ProfileUserSource profiles = (ProfileUserSource) DependencyContainer.started()
                .get(Reflection.getOrCreateKotlinClass(ProfileUserSource.class), null);
        // The source is looked up again on every call, so it always gives the user signed in now.
        return profiles.currentUser();
    }
}
