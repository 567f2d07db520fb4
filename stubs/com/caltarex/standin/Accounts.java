// Local stand-in for the app's servers: the profile accounts behind the profile API. Each account
// has an email, a salted password hash, sessions (tokens) per device, premium by source, linked
// OAuth identities, and two-factor state: a TOTP secret and one backup code that regenerating
// replaces. Mails the real service would send (verification, password reset) are recorded instead.
package com.caltarex.standin;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.LongSupplier;
import java.util.regex.Pattern;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import org.json.JSONObject;

public final class Accounts {
    // Error codes as the app's response classes name them; each endpoint gives them its meaning.
    static final int BAD_REQUEST = 400;
    static final int FORBIDDEN = 403;
    static final int NOT_FOUND = 404;
    static final int TAKEN = 409;
    static final int EMAIL_REQUIRED = 425;
    static final int DEVICE_LIMIT = 451;

    public static final int DEFAULT_DEVICE_LIMIT = 5;
    public static final long DEFAULT_SESSION_MILLIS = 30L * 24 * 3600 * 1000;
    public static final String[] PREMIUM_SOURCES = {"nft", "other", "manual", "purchase", "referral", "promocode"};
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+$");
    private static final String BACKUP_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final int BACKUP_LENGTH = 12;

    static final class Account {
        final long id;
        String email;
        byte[] salt;
        byte[] passwordHash;
        boolean verified;
        /** Provider family ("facebook", "google") -> the provider's user id. */
        final Map<String, String> oauth = new LinkedHashMap<>();
        String secret;
        String pendingSecret;
        String backupCode;
        /** Premium source -> end of premium from it, epoch seconds. */
        final Map<String, Long> premiumUntil = new LinkedHashMap<>();
        /** Device key -> device name, in sign-in order. */
        final LinkedHashMap<String, String> devices = new LinkedHashMap<>();
        final Map<String, String> appInfo = new LinkedHashMap<>();

        Account(long id, String email) {
            this.id = id;
            this.email = email;
        }

        boolean hasTwoFactor() {
            return secret != null;
        }
    }

    static final class Session {
        final String token;
        final long accountId;
        final String device;
        long expiresAtMillis;

        Session(String token, long accountId, String device, long expiresAtMillis) {
            this.token = token;
            this.accountId = accountId;
            this.device = device;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    /** What a call came to: an error (code and name) or the account, session and value it gave. */
    static final class Outcome {
        final int code;
        final String name;
        final Account account;
        final Session session;
        final String value;
        final boolean isNew;

        private Outcome(int code, String name, Account account, Session session, String value, boolean isNew) {
            this.code = code;
            this.name = name;
            this.account = account;
            this.session = session;
            this.value = value;
            this.isNew = isNew;
        }

        static Outcome error(int code, String name) {
            return new Outcome(code, name, null, null, null, false);
        }

        static Outcome ok(Account account, Session session, String value, boolean isNew) {
            return new Outcome(0, null, account, session, value, isNew);
        }

        boolean failed() {
            return code != 0;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> byId = new LinkedHashMap<>();
    private final Map<String, Account> byEmail = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Long> oauthLinks = new HashMap<>();
    private final Map<String, Long> resetTokens = new HashMap<>();
    private final Map<String, Long> verifyTokens = new HashMap<>();
    private final Map<String, Long> receiptOwners = new HashMap<>();
    private final Map<String, Long> receiptFirstSeenSeconds = new HashMap<>();
    private long nextId = 1001;
    private int deviceLimit = DEFAULT_DEVICE_LIMIT;
    private long sessionMillis = DEFAULT_SESSION_MILLIS;
    private LongSupplier clock = System::currentTimeMillis;

    Accounts() {
    }

    // ---- settings and test access ----

    /** The time used for TOTP checks, session expiry and premium; tests may move it. */
    public synchronized void setClock(LongSupplier clock) {
        this.clock = clock;
    }

    public synchronized long now() {
        return clock.getAsLong();
    }

    public synchronized void setDeviceLimit(int limit) {
        deviceLimit = limit;
    }

    public synchronized void setSessionMillis(long millis) {
        sessionMillis = millis;
    }

    /** Creates an unverified account with a password, as sign-up does; returns its id. */
    public synchronized long create(String email, String password) {
        if (!validEmail(email) || byEmail.containsKey(key(email))) {
            throw new IllegalArgumentException("Invalid or taken email: " + email);
        }
        Account account = newAccount(email);
        setPassword(account, password);
        return account.id;
    }

    public synchronized boolean exists(String email) {
        return find(email) != null;
    }

    public synchronized long id(String email) {
        return require(email).id;
    }

    public synchronized void verify(String email) {
        require(email).verified = true;
    }

    public synchronized boolean isVerified(String email) {
        return require(email).verified;
    }

    public synchronized boolean passwordMatches(String email, String password) {
        Account account = find(email);
        return account != null && checkPassword(account, password);
    }

    /** Turns 2FA on directly (no app round trip) and returns the new base32 secret. */
    public synchronized String enableTwoFactor(String email) {
        Account account = require(email);
        account.secret = Totp.newSecret();
        account.pendingSecret = null;
        account.backupCode = newBackupCode();
        return account.secret;
    }

    public synchronized boolean hasTwoFactor(String email) {
        return require(email).hasTwoFactor();
    }

    /** The active secret, or else the one created and awaiting confirmation, or null. */
    public synchronized String secret(String email) {
        Account account = require(email);
        return account.secret != null ? account.secret : account.pendingSecret;
    }

    public synchronized String backupCode(String email) {
        return require(email).backupCode;
    }

    /** Premium from a source ("purchase", "promocode", ...) until now + seconds. */
    public synchronized void grantPremium(String email, long seconds, String source) {
        require(email).premiumUntil.put(source, nowSeconds() + seconds);
    }

    public synchronized boolean isPremium(String email) {
        return premiumEnd(require(email)) > nowSeconds();
    }

    /** Makes every session of the account expired, as after a long absence. */
    public synchronized void expireSessions(String email) {
        long id = require(email).id;
        for (Session session : sessions.values()) {
            if (session.accountId == id) {
                session.expiresAtMillis = now() - 1;
            }
        }
    }

    public synchronized List<String> devices(String email) {
        return new ArrayList<>(require(email).devices.keySet());
    }

    /** The live session tokens of the account. */
    public synchronized List<String> tokens(String email) {
        long id = require(email).id;
        List<String> tokens = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (session.accountId == id && session.expiresAtMillis > now()) {
                tokens.add(session.token);
            }
        }
        return tokens;
    }

    // ---- profile API operations ----

    /**
     * Signs up with email and password, or signs in when the account exists with that password.
     * 400 invalid email or blank password, 409 email taken (other password or no password),
     * 403 the account needs a second factor, 451 device limit.
     */
    synchronized Outcome signUpOrSignIn(String email, String password, String device, String deviceName) {
        if (!validEmail(email)) {
            return Outcome.error(BAD_REQUEST, "invalid_email");
        }
        if (password == null || password.isBlank()) {
            return Outcome.error(BAD_REQUEST, "invalid_password");
        }
        Account account = find(email);
        boolean isNew = false;
        if (account == null) {
            account = newAccount(email.trim());
            setPassword(account, password);
            sendVerification(account);
            isNew = true;
        } else if (!checkPassword(account, password)) {
            return Outcome.error(TAKEN, "email_already_exists");
        } else if (account.hasTwoFactor()) {
            return Outcome.error(FORBIDDEN, "otp_required");
        }
        return signIn(account, device, deviceName, isNew);
    }

    /** Email login with the second factor when the account has one. 400 / 403 / 451. */
    synchronized Outcome login(String email, String password, String code, String recoveryCode,
            String device, String deviceName) {
        Account account = find(email);
        if (account == null || !checkPassword(account, password)) {
            return Outcome.error(BAD_REQUEST, "wrong_credentials");
        }
        Outcome second = checkSecondFactor(account, code, recoveryCode);
        if (second != null) {
            return second;
        }
        return signIn(account, device, deviceName, false);
    }

    /**
     * OAuth login. A known identity signs into its account; otherwise the provider's email (which
     * the provider vouches for) joins or creates the account, or the email the user typed creates
     * one. 400 invalid token or email, 425 no email at all, 409 typed email belongs to an account,
     * 403 second factor missing or wrong, 451 device limit.
     */
    synchronized Outcome oauthLogin(String service, OAuthProviders.Identity identity, String typedEmail,
            String code, String recoveryCode, String device, String deviceName) {
        if (identity == null) {
            return Outcome.error(BAD_REQUEST, "invalid_token");
        }
        String family = service.startsWith("facebook") ? "facebook" : service;
        String link = family + ":" + identity.userId;
        Long linkedId = oauthLinks.get(link);
        Account account = linkedId == null ? null : byId.get(linkedId);
        boolean isNew = false;
        if (account == null) {
            boolean fromProvider = identity.email != null;
            String email = fromProvider ? identity.email : typedEmail;
            if (email == null || email.isBlank()) {
                return Outcome.error(EMAIL_REQUIRED, "email_required");
            }
            if (!validEmail(email)) {
                return Outcome.error(BAD_REQUEST, "invalid_email");
            }
            account = find(email);
            if (account != null && !fromProvider) {
                return Outcome.error(TAKEN, "email_already_exists");
            }
            if (account == null) {
                account = newAccount(email.trim());
                account.verified = fromProvider;
                if (!fromProvider) {
                    sendVerification(account);
                }
                isNew = true;
            }
        }
        Outcome second = checkSecondFactor(account, code, recoveryCode);
        if (second != null) {
            return second;
        }
        Outcome signedIn = signIn(account, device, deviceName, isNew);
        if (!signedIn.failed()) {
            account.oauth.put(family, identity.userId);
            oauthLinks.put(link, account.id);
        }
        return signedIn;
    }

    /** The account a session belongs to; 400 when the id and token don't make a live session. */
    synchronized Outcome authorize(String userId, String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expiresAtMillis <= now()) {
            return Outcome.error(BAD_REQUEST, "invalid_id_or_token");
        }
        if (userId != null && !userId.isBlank() && !userId.trim().equals(String.valueOf(session.accountId))) {
            return Outcome.error(BAD_REQUEST, "invalid_id_or_token");
        }
        Account account = byId.get(session.accountId);
        if (account == null) {
            return Outcome.error(BAD_REQUEST, "invalid_id_or_token");
        }
        return Outcome.ok(account, session, null, false);
    }

    /** The public profile of an email, without any session token. 400 invalid, 404 unknown. */
    synchronized Outcome lookup(String email) {
        if (!validEmail(email)) {
            return Outcome.error(BAD_REQUEST, "invalid_email");
        }
        Account account = find(email);
        return account == null ? Outcome.error(NOT_FOUND, "not_found") : Outcome.ok(account, null, null, false);
    }

    /**
     * Without a session: checks that an email may sign up (400 invalid, 409 taken). With one:
     * changes the account's email, which then needs verifying again.
     */
    synchronized Outcome updateEmail(String email, String userId, String token) {
        Outcome auth = null;
        if (token != null && !token.isBlank()) {
            auth = authorize(userId, token);
            if (auth.failed()) {
                return auth;
            }
        }
        if (!validEmail(email)) {
            return Outcome.error(BAD_REQUEST, "invalid_email");
        }
        Account owner = find(email);
        if (auth == null) {
            return owner != null ? Outcome.error(TAKEN, "email_already_exists") : Outcome.ok(null, null, null, false);
        }
        Account account = auth.account;
        if (owner != null && owner != account) {
            return Outcome.error(TAKEN, "email_already_exists");
        }
        if (owner == null) {
            byEmail.remove(key(account.email));
            account.email = email.trim();
            account.verified = false;
            byEmail.put(key(account.email), account);
            sendVerification(account);
        }
        return auth;
    }

    /** A new secret awaiting confirmation. 400 session, 403 wrong password, 404 already on. */
    synchronized Outcome createSecret(String userId, String token, String password) {
        Outcome auth = authorize(userId, token);
        if (auth.failed()) {
            return auth;
        }
        Account account = auth.account;
        if (account.hasTwoFactor()) {
            return Outcome.error(NOT_FOUND, "2fa_already_enabled");
        }
        // OAuth-only accounts have no password to confirm with; their live session is enough.
        if (account.passwordHash != null && !checkPassword(account, password)) {
            return Outcome.error(FORBIDDEN, "invalid_password");
        }
        account.pendingSecret = Totp.newSecret();
        return Outcome.ok(account, auth.session, account.pendingSecret, false);
    }

    /** Confirms the pending secret with a code; returns the backup code. 400 / 403 / 404. */
    synchronized Outcome enableTwoFactor(String userId, String token, String code) {
        Outcome auth = authorize(userId, token);
        if (auth.failed()) {
            return auth;
        }
        Account account = auth.account;
        if (account.hasTwoFactor()) {
            return Outcome.error(NOT_FOUND, "2fa_already_enabled");
        }
        if (account.pendingSecret == null || !Totp.verify(account.pendingSecret, code, now())) {
            return Outcome.error(FORBIDDEN, "invalid_otp");
        }
        account.secret = account.pendingSecret;
        account.pendingSecret = null;
        account.backupCode = newBackupCode();
        return Outcome.ok(account, auth.session, account.backupCode, false);
    }

    /** Replaces the backup code. 400 session, 404 2FA off. */
    synchronized Outcome regenerateBackupCode(String userId, String token) {
        Outcome auth = authorize(userId, token);
        if (auth.failed()) {
            return auth;
        }
        if (!auth.account.hasTwoFactor()) {
            return Outcome.error(NOT_FOUND, "2fa_disabled");
        }
        auth.account.backupCode = newBackupCode();
        return Outcome.ok(auth.account, auth.session, auth.account.backupCode, false);
    }

    synchronized Outcome backupCode(String userId, String token) {
        Outcome auth = authorize(userId, token);
        if (auth.failed()) {
            return auth;
        }
        if (!auth.account.hasTwoFactor()) {
            return Outcome.error(NOT_FOUND, "2fa_disabled");
        }
        return Outcome.ok(auth.account, auth.session, auth.account.backupCode, false);
    }

    /** Turns 2FA off given a code, the backup code or the password. 400 / 403 / 404. */
    synchronized Outcome disableTwoFactor(String userId, String token, String code, String recoveryCode, String password) {
        Outcome auth = authorize(userId, token);
        if (auth.failed()) {
            return auth;
        }
        Account account = auth.account;
        if (!account.hasTwoFactor()) {
            return Outcome.error(NOT_FOUND, "2fa_already_disabled");
        }
        boolean proven = Totp.verify(account.secret, code, now()) || backupMatches(account, recoveryCode)
                || (account.passwordHash != null && password != null && checkPassword(account, password));
        if (!proven) {
            return Outcome.error(FORBIDDEN, "invalid_otp");
        }
        account.secret = null;
        account.backupCode = null;
        return auth;
    }

    /**
     * Applies a store receipt to the account: premium from "purchase" for the product's period,
     * counted from when the receipt was first seen, so re-sending it does not extend premium.
     * 400 session or empty receipt, 409 the receipt belongs to another account.
     */
    synchronized Outcome syncPremium(String userId, String token, String productId, String receipt) {
        Outcome auth = authorize(userId, token);
        if (auth.failed()) {
            return auth;
        }
        if (receipt == null || receipt.isBlank() || productId == null || productId.isBlank()) {
            return Outcome.error(BAD_REQUEST, "invalid_receipt");
        }
        Long owner = receiptOwners.get(receipt);
        if (owner != null && owner != auth.account.id) {
            return Outcome.error(TAKEN, "receipt_in_use");
        }
        receiptOwners.put(receipt, auth.account.id);
        long start = receiptFirstSeenSeconds.computeIfAbsent(receipt, r -> nowSeconds());
        long end = start + periodSeconds(productId);
        Long current = auth.account.premiumUntil.get("purchase");
        if (current == null || current < end) {
            auth.account.premiumUntil.put("purchase", end);
        }
        return auth;
    }

    static long periodSeconds(String productId) {
        String id = productId.toLowerCase(Locale.ROOT);
        long day = 24 * 3600;
        if (id.contains("annual") || id.contains("year")) {
            return 365 * day;
        }
        if (id.contains("week")) {
            return 7 * day;
        }
        return 30 * day;
    }

    /** Stores what app and version the account runs (profile config). */
    synchronized Outcome recordAppConfig(String userId, String token, Map<String, String> info) {
        Outcome auth = authorize(userId, token);
        if (auth.failed()) {
            return auth;
        }
        auth.account.appInfo.putAll(info);
        return auth;
    }

    /** Records a reset link for an existing account. 400 invalid email, 404 unknown. */
    synchronized Outcome requestPasswordReset(String email) {
        Outcome o = lookup(email);
        if (!o.failed()) {
            String token = newToken();
            resetTokens.put(token, o.account.id);
            mail("password_reset", o.account, "web/reset_password?token=" + token, token);
        }
        return o;
    }

    /** Sets a new password from a reset link and ends every session. 400 bad link or password. */
    synchronized Outcome resetPassword(String resetToken, String password) {
        Long id = resetToken == null ? null : resetTokens.get(resetToken);
        if (id == null || byId.get(id) == null) {
            return Outcome.error(BAD_REQUEST, "invalid_token");
        }
        if (password == null || password.isBlank()) {
            return Outcome.error(BAD_REQUEST, "invalid_password");
        }
        resetTokens.remove(resetToken);
        Account account = byId.get(id);
        setPassword(account, password);
        endSessions(account, null);
        return Outcome.ok(account, null, null, false);
    }

    synchronized Outcome verifyEmail(String verifyToken) {
        Long id = verifyToken == null ? null : verifyTokens.remove(verifyToken);
        Account account = id == null ? null : byId.get(id);
        if (account == null) {
            return Outcome.error(BAD_REQUEST, "invalid_token");
        }
        account.verified = true;
        return Outcome.ok(account, null, null, false);
    }

    /** Ends the session and frees its device slot. */
    synchronized Outcome logout(String userId, String token) {
        Outcome auth = authorize(userId, token);
        if (auth.failed()) {
            return auth;
        }
        sessions.remove(auth.session.token);
        boolean deviceStillUsed = false;
        for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
            Session session = it.next();
            if (session.accountId != auth.account.id || !session.device.equals(auth.session.device)) {
                continue;
            }
            // Expired sessions on the same device go with it; only a live one keeps the slot.
            if (session.expiresAtMillis <= now()) {
                it.remove();
            } else {
                deviceStillUsed = true;
            }
        }
        if (!deviceStillUsed) {
            auth.account.devices.remove(auth.session.device);
        }
        return Outcome.ok(null, null, null, false);
    }

    /** Signs every device out, from the manage-devices page. Returns how many, or -1 for bad credentials. */
    synchronized int signOutEverywhere(String email, String password) {
        Account account = find(email);
        if (account == null || !checkPassword(account, password)) {
            return -1;
        }
        int count = account.devices.size();
        endSessions(account, null);
        account.devices.clear();
        return count;
    }

    /** The ProfileUser JSON the app decodes; token is the session's (or "" when there is none). */
    synchronized JSONObject userJson(Account account, Session session) {
        long nowSeconds = nowSeconds();
        long end = premiumEnd(account);
        JSONObject sources = new JSONObject();
        for (String source : PREMIUM_SOURCES) {
            Long until = account.premiumUntil.get(source);
            Json.put(sources, source, until != null && until > nowSeconds);
        }
        Long purchase = account.premiumUntil.get("purchase");
        return Json.object(
                "id", account.id,
                "token", session == null ? "" : session.token,
                "email", account.email,
                "email_verified", account.verified,
                "end_of_premium", end > 0 ? end : null,
                "is_premium", end > nowSeconds,
                "has_oauth", !account.oauth.isEmpty(),
                "has_2fa", account.hasTwoFactor(),
                "is_referral_program_available", true,
                "has_active_paid_subscription", purchase != null && purchase > nowSeconds,
                "active_premium_sources", sources);
    }

    // ---- internals ----

    private Outcome signIn(Account account, String device, String deviceName, boolean isNew) {
        String key = device == null || device.isBlank() ? "unknown-device" : device.trim();
        if (!account.devices.containsKey(key)) {
            if (account.devices.size() >= deviceLimit) {
                return Outcome.error(DEVICE_LIMIT, "devices_limit_exceeded");
            }
            account.devices.put(key, deviceName == null || deviceName.isBlank() ? key : deviceName);
        }
        Session session = new Session(newToken(), account.id, key, now() + sessionMillis);
        sessions.put(session.token, session);
        return Outcome.ok(account, session, null, isNew);
    }

    /** Null when the account has no second factor or the code or backup code is right; else 403. */
    private Outcome checkSecondFactor(Account account, String code, String recoveryCode) {
        if (!account.hasTwoFactor()) {
            return null;
        }
        if (code != null && !code.isBlank()) {
            return Totp.verify(account.secret, code, now()) ? null : Outcome.error(FORBIDDEN, "invalid_otp");
        }
        if (recoveryCode != null && !recoveryCode.isBlank()) {
            return backupMatches(account, recoveryCode) ? null : Outcome.error(FORBIDDEN, "invalid_otp_backup");
        }
        return Outcome.error(FORBIDDEN, "otp_required");
    }

    private boolean backupMatches(Account account, String typed) {
        if (account.backupCode == null || typed == null) {
            return false;
        }
        String normalized = typed.replace(" ", "").replace("-", "").toUpperCase(Locale.ROOT);
        return MessageDigest.isEqual(normalized.getBytes(), account.backupCode.getBytes());
    }

    private void endSessions(Account account, String except) {
        for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
            Session session = it.next();
            if (session.accountId == account.id && !session.token.equals(except)) {
                it.remove();
            }
        }
    }

    private Account newAccount(String email) {
        Account account = new Account(nextId++, email);
        byId.put(account.id, account);
        byEmail.put(key(email), account);
        return account;
    }

    private void sendVerification(Account account) {
        String token = newToken();
        verifyTokens.put(token, account.id);
        mail("email_verification", account, "web/verify_email?token=" + token, token);
    }

    private void mail(String kind, Account account, String path, String token) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("email", account.email);
        fields.put("token", token);
        fields.put("link", StandInServer.baseUrl() + path);
        StandInServer.records().add(kind, "mail", fields);
    }

    private Account find(String email) {
        return email == null ? null : byEmail.get(key(email));
    }

    private Account require(String email) {
        Account account = find(email);
        if (account == null) {
            throw new IllegalArgumentException("No account " + email);
        }
        return account;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    static boolean validEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    private long nowSeconds() {
        return now() / 1000;
    }

    private static long premiumEnd(Account account) {
        long end = 0;
        for (long until : account.premiumUntil.values()) {
            end = Math.max(end, until);
        }
        return end;
    }

    private void setPassword(Account account, String password) {
        account.salt = new byte[16];
        random.nextBytes(account.salt);
        account.passwordHash = hash(password, account.salt);
    }

    private static boolean checkPassword(Account account, String password) {
        return account.passwordHash != null && password != null
                && MessageDigest.isEqual(account.passwordHash, hash(password, account.salt));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String newBackupCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < BACKUP_LENGTH; i++) {
            code.append(BACKUP_ALPHABET.charAt(random.nextInt(BACKUP_ALPHABET.length())));
        }
        return code.toString();
    }
}
