// Local stand-in for the app's servers: the profile API (sign-up, login with password, 2FA code or
// backup code, OAuth login, profile, premium receipts, two-factor setup, password reset, logout).
// Like the app's response classes expect, outcomes travel in the body: HTTP 200 with
// {"profile":..., "error":{"code":..,"name":..}} where the code carries the meaning.
package com.caltarex.standin;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

final class ProfileApi {
    private ProfileApi() {
    }

    /** Handles v1/profile/...; false when the path is not a profile path. */
    static boolean handle(Exchange x, String path) throws IOException {
        Accounts accounts = StandInServer.accounts();
        String userId = x.param("user_id");
        String token = x.param("token");
        switch (path) {
            case "v1/profile/login/email": {
                if (!post(x)) {
                    return true;
                }
                Accounts.Outcome o = accounts.signUpOrSignIn(x.text("email"), x.param("password"),
                        device(x), x.param("device_name"));
                x.sendJson(200, profile(o, false));
                return true;
            }
            case "v1/profile/login": {
                if (!post(x)) {
                    return true;
                }
                Accounts.Outcome o = accounts.login(x.text("email"), x.param("password"),
                        x.param("authenticator_code"), x.param("recovery_code"), device(x), x.param("device_name"));
                x.sendJson(200, profile(o, false));
                return true;
            }
            case "v1/profile/login/oauth": {
                if (!post(x)) {
                    return true;
                }
                x.sendJson(200, profile(oauth(x, accounts), true));
                return true;
            }
            case "v1/profile": {
                // GET reads the profile; POST is the sync call, which answers the same fresh state.
                Accounts.Outcome o = accounts.authorize(userId, token);
                x.sendJson(200, profile(o, false));
                return true;
            }
            case "v1/profile/sync": {
                if (!post(x)) {
                    return true;
                }
                x.sendJson(200, profile(accounts.authorize(userId, token), false));
                return true;
            }
            case "v1/profile/by_email": {
                // The app's password recovery request.
                x.sendJson(200, profile(accounts.requestPasswordReset(x.text("email")), false));
                return true;
            }
            case "v1/profile/email": {
                if (!post(x)) {
                    return true;
                }
                x.sendJson(200, profile(accounts.updateEmail(x.text("email"), userId, token), false));
                return true;
            }
            case "v1/profile/premium": {
                if (!post(x)) {
                    return true;
                }
                Accounts.Outcome o = accounts.syncPremium(userId, token, x.param("product_id"), x.param("purchase_receipt"));
                Map<String, String> fields = new LinkedHashMap<>();
                fields.put("product_id", x.text("product_id"));
                fields.put("purchase_receipt", x.text("purchase_receipt"));
                fields.put("result", o.failed() ? String.valueOf(o.code) : "ok");
                StandInServer.records().add("premium_sync", x.prefix, fields);
                JSONObject body = profile(o, false);
                Json.put(body, "status", o.failed() ? "error" : "ok");
                x.sendJson(200, body);
                return true;
            }
            case "v1/profile/config": {
                Map<String, String> info = new LinkedHashMap<>();
                for (String key : new String[]{"app_id", "type", "version", "client", "state_id"}) {
                    if (x.param(key) != null) {
                        info.put(key, x.param(key));
                    }
                }
                x.sendJson(200, profile(accounts.recordAppConfig(userId, token, info), false));
                return true;
            }
            case "v1/profile/2fa/secret": {
                if (!post(x)) {
                    return true;
                }
                Accounts.Outcome o = accounts.createSecret(userId, token, x.param("password"));
                x.sendJson(200, Json.object("response", o.value, "error", error(o)));
                return true;
            }
            case "v1/profile/2fa/enable": {
                if (!post(x)) {
                    return true;
                }
                Accounts.Outcome o = accounts.enableTwoFactor(userId, token, x.param("authenticator_code"));
                x.sendJson(200, Json.object("response", o.value, "profile", user(o), "error", error(o)));
                return true;
            }
            case "v1/profile/2fa/backup_code": {
                // POST makes a new code that replaces the old one; GET shows the current one.
                Accounts.Outcome o = x.method.equals("POST")
                        ? accounts.regenerateBackupCode(userId, token)
                        : accounts.backupCode(userId, token);
                x.sendJson(200, Json.object("response", o.value, "error", error(o)));
                return true;
            }
            case "v1/profile/2fa/disable": {
                if (!post(x)) {
                    return true;
                }
                Accounts.Outcome o = accounts.disableTwoFactor(userId, token, x.param("authenticator_code"),
                        x.param("recovery_code"), x.param("password"));
                x.sendJson(200, profile(o, false));
                return true;
            }
            case "v1/profile/password": {
                if (!post(x)) {
                    return true;
                }
                Accounts.Outcome o = accounts.resetPassword(x.param("reset_token"), x.param("password"));
                // The new password does not sign in by itself, so no profile comes back.
                x.sendJson(200, Json.object("profile", null, "error", error(o)));
                return true;
            }
            case "v1/profile/logout": {
                if (!post(x)) {
                    return true;
                }
                x.sendJson(200, profile(accounts.logout(userId, token), false));
                return true;
            }
            default:
                return false;
        }
    }

    private static Accounts.Outcome oauth(Exchange x, Accounts accounts) {
        String service = x.text("service").toLowerCase();
        String providerToken = firstNonBlank(x.param("oauth_token"), x.param("id_token"), x.param("access_token"));
        OAuthProviders.Identity identity;
        switch (service) {
            case "facebook":
            case "facebook_turbo":
                identity = StandInServer.oauth().facebookUser(providerToken);
                break;
            case "google":
                identity = OAuthProviders.googleUser(providerToken);
                break;
            default:
                return Accounts.Outcome.error(Accounts.BAD_REQUEST, "unknown_service");
        }
        // A provider user id sent along must be the one the token belongs to.
        String claimedUser = x.text("oauth_user_id");
        if (identity != null && !claimedUser.isEmpty() && !claimedUser.equals(identity.userId)) {
            identity = null;
        }
        return accounts.oauthLogin(service, identity, x.text("email"), x.param("authenticator_code"),
                x.param("recovery_code"), device(x), x.param("device_name"));
    }

    /** The device a login counts against the limit: its id, or else the client's token. */
    private static String device(Exchange x) {
        return firstNonBlank(x.param("device_id"), x.param("client_token"));
    }

    private static String firstNonBlank(String... values) {
        for (String value : values) {
            if (value != null && !value.isBlank()) {
                return value.trim();
            }
        }
        return null;
    }

    private static boolean post(Exchange x) throws IOException {
        if (x.method.equals("POST") || x.method.equals("PUT")) {
            return true;
        }
        x.sendJson(405, StandInServer.errorBody(405, "method_not_allowed"));
        return false;
    }

    private static JSONObject profile(Accounts.Outcome o, boolean withIsNew) {
        JSONObject body = Json.object("profile", user(o), "error", error(o));
        if (withIsNew) {
            Json.put(body, "is_new", o.failed() ? null : o.isNew);
        }
        return body;
    }

    private static JSONObject user(Accounts.Outcome o) {
        if (o.failed() || o.account == null) {
            return null;
        }
        return StandInServer.accounts().userJson(o.account, o.session);
    }

    private static JSONObject error(Accounts.Outcome o) {
        return o.failed() ? Json.object("code", o.code, "name", o.name) : null;
    }
}
