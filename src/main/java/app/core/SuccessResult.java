/*
 * Profile result carrying a user and a new-user flag, with value equality over exactly those two
 * fields. The second constructor sets the user to null and the flag to false and stores a
 * credential. equals, hashCode and toString ignore that credential, so two such results with
 * different credentials compare equal and hash alike.
 */
package app.core;

import com.caltarex.profile.core.data.entity.ProfileUser;

public final class SuccessResult implements ProfileResult {
    public final boolean isNewUser;
    public final ProfileUser profileUser;

    public SuccessResult(ProfileUser profileUser, boolean z) {
        this.profileUser = profileUser;
        this.isNewUser = z;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        // Users compare through CommonUtils.areEqual, so two null users match; then the flags must
        // also match.
        if (!CommonUtils.areEqual(this.profileUser, successResult.profileUser) || this.isNewUser != successResult.isNewUser) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null profileUser hashes as 0, matching equals, which handles null through
        // CommonUtils.areEqual.
        return ((this.profileUser == null ? 0 : this.profileUser.hashCode()) * 31) + Boolean.hashCode(this.isNewUser);
    }

    @Override // java.lang.Object
    public String toString() {
        // A result with no user prints as Success(profileUser=null, isNewUser=false).
        StringBuilder sb = new StringBuilder();
        sb.append("Success(profileUser=");
        sb.append(this.profileUser);
        sb.append(", isNewUser=");
        sb.append(this.isNewUser);
        sb.append(')');
        return sb.toString();
    }

    /** The credential a sign-in request obtained; null for a profile operation's result. */
    public com.caltarex.profile.core.data.auth.OAuthLoginData credential;

    public SuccessResult(com.caltarex.profile.core.data.auth.OAuthLoginData credential) {
        // Delegation fixes the two final fields first; the credential is assigned only after
        // this(...) returns.
        this((ProfileUser) null, false);
        this.credential = credential;
    }
}
