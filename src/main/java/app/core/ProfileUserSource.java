package app.core;

import com.caltarex.profile.core.data.entity.ProfileUser;

/**
 * Source of the stored profile user, read through currentUser.
 */
public interface ProfileUserSource {
    Object get();

    /** The signed-in user as stored, or null when signed out. */
    ProfileUser currentUser();
}
