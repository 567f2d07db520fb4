// Local stand-in for the app's servers: the identity providers behind "sign in with Facebook" and
// "sign in with Google". Facebook access tokens are issued by the stand-in's OAuth dialog and read
// back by its Graph "me" call and by the profile API; Google ID tokens are JWTs whose payload
// carries the account ("sub", "email", optional "exp").
package com.caltarex.standin;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class OAuthProviders {
    /** A person as an identity provider knows them. */
    public static final class Identity {
        public final String userId;
        /** May be null: a provider account without an email. */
        public final String email;

        Identity(String userId, String email) {
            this.userId = userId;
            this.email = email;
        }
    }

    private static final long FACEBOOK_TOKEN_SECONDS = 60L * 24 * 3600;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Identity> facebookTokens = new HashMap<>();
    private final Map<String, Long> facebookExpiry = new HashMap<>();
    private final Map<String, String> facebookIdsByEmail = new HashMap<>();
    private long nextFacebookId = 10_000_000_001L;

    OAuthProviders() {
    }

    /**
     * Signs a Facebook user in (creating them on first use) and returns a fresh access token, as
     * the OAuth dialog does when the user confirms; a null email makes an account without one.
     */
    public synchronized String issueFacebookToken(String email) {
        String key = email == null ? "#" + nextFacebookId : email.toLowerCase();
        String userId = facebookIdsByEmail.computeIfAbsent(key, k -> String.valueOf(nextFacebookId++));
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = "EAAB" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        facebookTokens.put(token, new Identity(userId, email));
        facebookExpiry.put(token, System.currentTimeMillis() + FACEBOOK_TOKEN_SECONDS * 1000);
        return token;
    }

    /** The Facebook user of a live token, or null for an unknown or expired one. */
    public synchronized Identity facebookUser(String token) {
        Identity identity = token == null ? null : facebookTokens.get(token);
        if (identity == null || facebookExpiry.get(token) < System.currentTimeMillis()) {
            return null;
        }
        return identity;
    }

    public synchronized void revokeFacebookToken(String token) {
        facebookTokens.remove(token);
        facebookExpiry.remove(token);
    }

    static long facebookTokenSeconds() {
        return FACEBOOK_TOKEN_SECONDS;
    }

    /** An ID token as Google's credential flow hands one to the app, valid for an hour. */
    public static String googleIdToken(String subject, String email) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        // Google signs ID tokens with RS256; this one says alg none and has an empty signature
        // part, so code that verifies Google signatures rejects it.
        String header = encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        JSONObject payload = Json.object(
                "iss", "https://accounts.google.com",
                "sub", subject,
                "email", email,
                "email_verified", email != null,
                "iat", System.currentTimeMillis() / 1000,
                "exp", System.currentTimeMillis() / 1000 + 3600);
        return header + "." + encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    /**
     * The Google user an ID token names, or null when it is not a JWT, has no subject or has
     * expired. The signature is not checked: the stand-in trusts the local credential stand-in.
     */
    public static Identity googleUser(String idToken) {
        if (idToken == null) {
            return null;
        }
        String[] parts = idToken.split("\\.", -1);
        if (parts.length < 2) {
            return null;
        }
        try {
            JSONObject payload = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            String subject = payload.optString("sub", "");
            long expiry = payload.optLong("exp", Long.MAX_VALUE);
            // Google's own checks also require the right iss and aud; this reads neither, only sub
            // and exp.
            if (subject.isEmpty() || expiry < System.currentTimeMillis() / 1000) {
                return null;
            }
            String email = payload.isNull("email") ? null : payload.optString("email", null);
            return new Identity(subject, email == null || email.isEmpty() ? null : email);
        } catch (IllegalArgumentException | JSONException e) {
            return null;
        }
    }
}
