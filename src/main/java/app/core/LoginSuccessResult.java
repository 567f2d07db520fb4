/*
 * Success variant of LoginResult carrying one OAuthLoginData; equality, hash and text all come
 * from that field.
 */
package app.core;

import com.caltarex.profile.core.data.auth.OAuthLoginData;

public final class LoginSuccessResult implements LoginResult {
    public final OAuthLoginData loginData;

    public LoginSuccessResult(OAuthLoginData loginData) {
        this.loginData = loginData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LoginSuccessResult)) {
            return false;
        }
        // areEqual treats two null loginData values as equal.
        return Intrinsics.areEqual(this.loginData, ((LoginSuccessResult) obj).loginData);
    }

    @Override
    public final int hashCode() {
        // Calls loginData.hashCode() directly, so this needs loginData to be non-null.
        return this.loginData.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(loginData=" + this.loginData + ")";
    }
}
