// Local stand-in for the app's servers: time-based one-time passwords as authenticator apps make
// them (RFC 6238 over RFC 4226: HMAC-SHA1, 30-second steps, 6 digits) and their base32 secrets
// (RFC 4648 alphabet, no padding). Public so tests can compute the code an app would show.
package com.caltarex.standin;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Locale;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Totp {
    public static final int DIGITS = 6;
    public static final long PERIOD_SECONDS = 30;
    /** Steps accepted on each side of now, for clocks that drift a little. */
    public static final int WINDOW = 1;
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    private static final SecureRandom random = new SecureRandom();

    private Totp() {
    }

    /** A new 160-bit secret in base32, the size authenticator apps expect for SHA-1. */
    public static String newSecret() {
        byte[] key = new byte[20];
        random.nextBytes(key);
        return base32Encode(key);
    }

    /** The code shown at the given time for a base32 secret. */
    public static String code(String base32Secret, long timeMillis) {
        return hotp(base32Decode(base32Secret), Math.floorDiv(timeMillis / 1000, PERIOD_SECONDS));
    }

    /** True when the code matches the step of the given time or a neighbour within WINDOW. */
    public static boolean verify(String base32Secret, String code, long timeMillis) {
        if (base32Secret == null || code == null) {
            return false;
        }
        String digits = code.replace(" ", "").trim();
        if (digits.length() != DIGITS || !digits.chars().allMatch(Character::isDigit)) {
            return false;
        }
        byte[] key = base32Decode(base32Secret);
        long step = Math.floorDiv(timeMillis / 1000, PERIOD_SECONDS);
        for (int offset = -WINDOW; offset <= WINDOW; offset++) {
            if (hotp(key, step + offset).equals(digits)) {
                return true;
            }
        }
        return false;
    }

    /** RFC 4226: HMAC-SHA1 of the 8-byte big-endian counter, dynamic truncation, modulo 10^6. */
    static String hotp(byte[] key, long counter) {
        byte[] message = new byte[8];
        for (int i = 7; i >= 0; i--) {
            message[i] = (byte) (counter & 0xff);
            counter >>>= 8;
        }
        byte[] hash;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            hash = mac.doFinal(message);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        int offset = hash[hash.length - 1] & 0x0f;
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        int otp = binary % 1_000_000;
        return String.format(Locale.ROOT, "%06d", otp);
    }

    public static String base32Encode(byte[] data) {
        StringBuilder out = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append(ALPHABET.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        if (bits > 0) {
            out.append(ALPHABET.charAt((buffer << (5 - bits)) & 31));
        }
        return out.toString();
    }

    /** Decodes base32, ignoring case, spaces, dashes and padding as apps accept typed keys. */
    public static byte[] base32Decode(String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : text.toUpperCase(Locale.ROOT).toCharArray()) {
            if (c == ' ' || c == '-' || c == '=') {
                continue;
            }
            int value = ALPHABET.indexOf(c);
            if (value < 0) {
                throw new IllegalArgumentException("Not base32: " + c);
            }
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        return out.toByteArray();
    }
}
