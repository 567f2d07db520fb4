// Local stand-in for the app's servers: the pages a browser or WebView opens (Facebook's OAuth
// dialog and Graph "me", terms, privacy, help, manage devices, password reset, email verification)
// and the speed-test payload. Pages are plain HTML with short text and simple forms.
package com.caltarex.standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Random;

final class WebPages {
    private static final int MAX_DOWNLOAD = 50_000_000;

    private WebPages() {
    }

    /** facebook/&lt;version&gt;/dialog/oauth[/confirm] and facebook/[&lt;version&gt;/]me. */
    static void facebook(Exchange x, String path) throws IOException {
        // The Graph version segment ("v9.0/") is optional and ignored.
        String rest = path.matches("v\\d+(\\.\\d+)?/.*") ? path.substring(path.indexOf('/') + 1) : path;
        switch (rest) {
            case "dialog/oauth":
                oauthDialog(x);
                return;
            case "dialog/oauth/confirm":
                oauthConfirm(x);
                return;
            case "me":
                graphMe(x);
                return;
            default:
                x.sendJson(404, StandInServer.errorBody(404, "not_found"));
        }
    }

    private static void oauthDialog(Exchange x) throws IOException {
        String problem = dialogProblem(x);
        if (problem != null) {
            x.sendHtml(400, "Facebook login", "<p>" + Exchange.escape(problem) + "</p>");
            return;
        }
        String form = "<p>Log in to continue to the app. It will receive your name and email address.</p>"
                + "<form method=\"get\" action=\"oauth/confirm\">"
                + hidden("client_id", x.text("client_id"))
                + hidden("redirect_uri", x.text("redirect_uri"))
                + hidden("state", x.text("state"))
                + hidden("response_type", x.text("response_type"))
                + "<label>Email <input type=\"email\" name=\"email\" id=\"email\"></label> "
                + "<button type=\"submit\" id=\"continue\">Continue</button></form>"
                + "<form method=\"get\" action=\"oauth/confirm\">"
                + hidden("redirect_uri", x.text("redirect_uri"))
                + hidden("state", x.text("state"))
                + hidden("error", "access_denied")
                + "<button type=\"submit\" id=\"cancel\">Cancel</button></form>";
        x.sendHtml(200, "Facebook login", form);
    }

    /**
     * Ends the dialog the way Facebook does for response_type=token: a redirect to the app's URI
     * with the token (or the error) and the echoed state in the fragment.
     */
    private static void oauthConfirm(Exchange x) throws IOException {
        String redirectUri = x.text("redirect_uri");
        if (redirectUri.isEmpty()) {
            x.sendHtml(400, "Facebook login", "<p>redirect_uri is required.</p>");
            return;
        }
        String base = redirectUri.endsWith("/") ? redirectUri : redirectUri + "/";
        String state = encode(x.text("state"));
        if (!x.text("error").isEmpty()) {
            x.redirect(base + "#error=" + encode(x.text("error")) + "&state=" + state);
            return;
        }
        String email = x.text("email");
        if (!email.isEmpty() && !Accounts.validEmail(email)) {
            x.sendHtml(400, "Facebook login", "<p>Enter a valid email address.</p>");
            return;
        }
        String token = StandInServer.oauth().issueFacebookToken(email.isEmpty() ? null : email);
        x.redirect(base + "#access_token=" + encode(token) + "&token_type=bearer&expires_in="
                + OAuthProviders.facebookTokenSeconds() + "&state=" + state);
    }

    /**
     * This stub only checks that client_id and redirect_uri are present and that response_type is
     * blank or token. Facebook also rejects an app ID it does not know, a redirect URI the app has
     * not registered, and it accepts response_type=code as well.
     */
    private static String dialogProblem(Exchange x) {
        if (x.text("client_id").isEmpty()) {
            return "Invalid App ID: client_id is required.";
        }
        if (x.text("redirect_uri").isEmpty()) {
            return "redirect_uri is required.";
        }
        if (!x.text("response_type").isEmpty() && !x.text("response_type").equals("token")) {
            return "Only response_type=token is supported here.";
        }
        return null;
    }

    /** Graph "me": the user of an access token, with the email when asked for (or by default). */
    private static void graphMe(Exchange x) throws IOException {
        OAuthProviders.Identity user = StandInServer.oauth().facebookUser(x.param("access_token"));
        if (user == null) {
            x.sendJson(400, Json.object("error", Json.object(
                    "message", "Invalid OAuth access token.", "type", "OAuthException", "code", 190)));
            return;
        }
        String fields = x.text("fields");
        // The user is keyed as userId, not Graph's id, and the email is included when no fields
        // are asked for. Graph's me returns only id and name unless fields asks for more.
        org.json.JSONObject body = Json.object("userId", user.userId);
        if (user.email != null && (fields.isEmpty() || fields.contains("email"))) {
            Json.put(body, "email", user.email);
        }
        x.sendJson(200, body);
    }

    /** web/&lt;page&gt;: the pages the app links to. */
    static void web(Exchange x, String path) throws IOException {
        Accounts accounts = StandInServer.accounts();
        if (path.startsWith("click/")) {
            x.sendHtml(200, "Welcome", "<p>Install click " + Exchange.escape(path.substring(6)) + " recorded.</p>");
            return;
        }
        switch (path) {
            case "redirect": {
                String url = x.text("url");
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    x.redirect(url);
                } else {
                    x.sendHtml(400, "Redirect", "<p>A http(s) url is required.</p>");
                }
                return;
            }
            case "verify_email": {
                Accounts.Outcome o = accounts.verifyEmail(x.param("token"));
                x.sendHtml(o.failed() ? 400 : 200, "Email verification", o.failed()
                        ? "<p>This verification link is invalid or was already used.</p>"
                        : "<p>" + Exchange.escape(o.account.email) + " is verified.</p>");
                return;
            }
            case "reset_password": {
                if (x.method.equals("POST")) {
                    Accounts.Outcome o = accounts.resetPassword(x.param("token"), x.param("password"));
                    x.sendHtml(o.failed() ? 400 : 200, "Reset password", o.failed()
                            ? "<p>The link is invalid or the password is empty.</p>"
                            : "<p>Your password was changed. Log in again in the app.</p>");
                } else {
                    x.sendHtml(200, "Reset password", "<form method=\"post\">" + hidden("token", x.text("token"))
                            + "<label>New password <input type=\"password\" name=\"password\"></label> "
                            + "<button type=\"submit\">Save</button></form>");
                }
                return;
            }
            case "devices": {
                if (x.method.equals("POST")) {
                    int count = accounts.signOutEverywhere(x.text("email"), x.param("password"));
                    x.sendHtml(count < 0 ? 400 : 200, "Manage devices", count < 0
                            ? "<p>Wrong email or password.</p>"
                            : "<p>Signed out of " + count + " device(s). You can log in again now.</p>");
                } else {
                    x.sendHtml(200, "Manage devices", "<p>Sign out of all devices to free device slots.</p>"
                            + "<form method=\"post\"><label>Email <input type=\"email\" name=\"email\"></label> "
                            + "<label>Password <input type=\"password\" name=\"password\"></label> "
                            + "<button type=\"submit\">Sign out everywhere</button></form>");
                }
                return;
            }
            default: {
                String name = path.isEmpty() ? "home" : path.replace('_', ' ');
                String title = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1);
                x.sendHtml(200, title, "<p>" + Exchange.escape(title)
                        + " page of the local stand-in server. The real text is published by the service.</p>");
            }
        }
    }

    /** speedtest/download?size=N streams N bytes; speedtest/upload counts what it receives. */
    static void speedTest(Exchange x, String path) throws IOException {
        if (path.startsWith("download")) {
            int size = Math.min(Math.max(0, x.intParam("size", StandInServer.vpn().downloadSize())), MAX_DOWNLOAD);
            x.sent = true;
            x.http.getResponseHeaders().set("Content-Type", "application/octet-stream");
            x.http.getResponseHeaders().set("Cache-Control", "no-store");
            x.http.sendResponseHeaders(200, size == 0 ? -1 : size);
            if (size > 0) {
                // Random bytes, so no compression on the way shortens the transfer.
                Random random = new Random(size);
                byte[] chunk = new byte[16 * 1024];
                try (OutputStream out = x.http.getResponseBody()) {
                    for (int left = size; left > 0; left -= chunk.length) {
                        random.nextBytes(chunk);
                        out.write(chunk, 0, Math.min(left, chunk.length));
                    }
                }
            }
        } else if (path.startsWith("upload")) {
            x.sendJson(200, Json.object("received", x.body.length));
        } else {
            x.sendJson(404, StandInServer.errorBody(404, "not_found"));
        }
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + Exchange.escape(value) + "\">";
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
