/*
 * Serves many small interface contracts from one class. Where a method branches, the int variant
 * picks the result: a Mac or a KeyAgreement, or a key name string. The other instance methods do
 * nothing or return fixed values. The static percentEncode and percentDecode scan the range first,
 * return a plain substring when nothing changes, and otherwise build the result in an okio Buffer.
 * parseQuery and buildQuery convert between a query string and a flat list of alternating names
 * and values. Other helpers map credential error types to exceptions, build a back-stack entry
 * under a fresh random id, and delete text around a collapsed cursor.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

import kotlin.text.Charsets;
import okio.Buffer;

public final class UrlCodec implements ProgressCallback, ReadyMapListener, EngineFactory, Resettable, NamedKey, ToggleSource, AnalyticsEvent, ApiClientFactory, ExtrasSource, HeadersSource, RangeCallback, DataMapListener, Shutdownable, EnabledCheck, EntryPoint, LogInType {
    /**
     * Read only by createMacOrAgreement and getKeyName; every other method behaves the same for
     * all variants.
     */
    public final int variant;

    public UrlCodec(int i) {
        this.variant = i;
    }

    @Override
    public Object createMacOrAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        switch (variant) {
            case 9:
                // A null provider uses the standard provider search. Both paths throw
                // NoSuchAlgorithmException when the algorithm is unavailable, so variant 9 yields
                // a KeyAgreement and any other variant yields a Mac.
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            default:
                return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
        }
    }
    @Override
    public void onProgress(int i, int i2) {
    }
    @Override
    public String getEventName() {
        return "FirstAppStarted";
    }
    @Override
    public String getKeyName() {
        switch (variant) {
            case 0:
                return "referralProgramInvitedFriendPromo";
            case 1:
                return "savedPasswordsListToolbarSyncButton";
            case 2:
                return "speedDialTile";
            case 5:
                return "phone";
            case 6:
                return "high";
            case 19:
                return "email";
            case 22:
                return "wifi";
            case 23:
                return "noPermission";
            case 24:
                throw null;
            case 26:
                return "appStartPromo";
            case 27:
                return "dailyLimitExceededMessage";
            case 28:
                return "downloadsToolbarBoostButton";
            // Any variant without its own case, such as 3, 4 or 7, gets this default name.
            default:
                return "onboardingExplorePremiumBanner";
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
    @Override
    public void shutdown() {
    }

    @Override
    public Map getHeaders() {
        // Returns null rather than an empty map, unlike getExtras, so callers must check before
        // iterating.
        return null;
    }

    @Override
    public void onReadyMap(HashMap map) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void onRange(int i, int i2) {
    }

    @Override
    public void onDataMap(Map map) {
    }

    @Override
    public Map getExtras() {
        return DefaultMaps.EMPTY;
    }
    @Override
    public ApiClient createApiClient(ApiClientConfig cf) {
        // Reads the config fields through casts, so a wrong runtime type in apiKey, envConfig or
        // context throws ClassCastException before any client exists. The client constructor takes
        // the context first.
        String apiKey = (String) cf.apiKey;
        ApiEnvConfig envConfig = (ApiEnvConfig) cf.envConfig;
        Context applicationContext = (Context) cf.context;
        boolean isDebug = cf.isDebug;
        boolean isTestSetup = cf.isTestSetup;
        return new DefaultApiClient(applicationContext, apiKey, envConfig, isDebug, isTestSetup);
    }

    /**
     * Percent-encodes the range of {@code input} from {@code beginIndex} to {@code endIndex}.
     * Set bits of {@code mask} replace the optional arguments with their defaults.
     */
    public static String percentEncode(String input, int beginIndex, int endIndex, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int mask) {
        // Each set mask bit replaces one argument. Bit 1 sets beginIndex to 0 and bit 2 sets
        // endIndex to input.length(). Bits 8, 16, 32 and 64 set alreadyEncoded, strict,
        // plusIsSpace and unicodeAllowed to false, and bit 128 sets charset to null. E.g. mask
        // 2|128 encodes from beginIndex to the end in UTF-8.
        if ((mask & 1) != 0) {
            beginIndex = 0;
        }

        if ((mask & 2) != 0) {
            endIndex = input.length();
        }

        if ((mask & 8) != 0) {
            alreadyEncoded = false;
        }

        if ((mask & 16) != 0) {
            strict = false;
        }

        if ((mask & 32) != 0) {
            plusIsSpace = false;
        }

        if ((mask & 64) != 0) {
            unicodeAllowed = false;
        }

        if ((mask & 128) != 0) {
            charset = null;
        }

        Intrinsics.checkNotNullParameter(input, "<this>"); int p = beginIndex;

        // The first pass only inspects the input. If every code point in the range may stay as
        // written, the loop finishes and a plain substring is returned without allocating a
        // Buffer.
        while (p < endIndex) {
            int codePoint = input.codePointAt(p);
            // A code point stays literal when all of these hold: it is not a control char (below
            // 32, or 127); it is ASCII or unicodeAllowed is set; it is not in encodeSet; if it is
            // '%', alreadyEncoded is set and, in strict mode, a valid %XX escape starts here; if
            // it is '+', plusIsSpace is off.
            if (codePoint >= 32 && codePoint != 127 && (codePoint < 128 || unicodeAllowed) && !StringUtils.containsChar(encodeSet, (char)codePoint) && (codePoint != 37 || alreadyEncoded && (!strict || isPercentEncodedAt(p, endIndex, input))) && (codePoint != 43 || !plusIsSpace)) {
                p += Character.charCount(codePoint);
                continue;
            }

            // The first character that needs encoding was found: encode the rest into a buffer.
            Buffer out = new Buffer(); out.writeUtf8(input, beginIndex, p);
            Buffer encodedCharBuffer = null;
            int current;
            // From p on, every code point is written into out, either literally or as escapes;
            // e.g. "a b" with encodeSet " " copies "a", turns the space into %20 and copies "b",
            // giving "a%20b".
            for (int i = p; i < endIndex; i += Character.charCount(current)) {
                current = input.codePointAt(i);
                // When alreadyEncoded is set, tab, line feed, form feed and carriage return (9,
                // 10, 12, 13) are dropped from the output. Otherwise they reach the
                // control-character branch and are escaped.
                if (!alreadyEncoded || current != 9 && current != 10 && current != 12 && current != 13) {
                    if (current == 43 && plusIsSpace) {
                        // Decoding with plusIsSpace reads '+' as a space, so unencoded input turns
                        // it into %2B, while already-encoded input keeps it as given.
                        out.writeUtf8(alreadyEncoded ? "+" : "%2B");
                    } else if (current < 32 || current == 127 || current >= 128 && !unicodeAllowed || StringUtils.containsChar(encodeSet, (char)current) || current == 37 && (!alreadyEncoded || strict && !isPercentEncodedAt(i, endIndex, input))) {
                        // Reached for the same cases the first pass rejects. A '%' becomes %25
                        // unless alreadyEncoded is set and, in strict mode, a valid escape starts
                        // here. The scratch buffer is created once and reused for every escaped
                        // code point.
                        if (encodedCharBuffer == null) {
                            encodedCharBuffer = new Buffer();
                        }

                        // With no charset or with UTF-8, the code point goes straight in as UTF-8.
                        // Any other charset encodes just this code point's chars, after checking
                        // that the slice [i, charEnd) lies inside input.
                        boolean isSimpleNewBuffer = charset == null || charset.equals(StandardCharsets.UTF_8);
                        if (!isSimpleNewBuffer) {
                            int charEnd = Character.charCount(current) + i;
                            if (i < 0) {
                                throw new IllegalArgumentException(("beginIndex < 0: " + i).toString());
                            }
                            if (charEnd < i) {
                                throw new IllegalArgumentException(("endIndex < beginIndex: " + charEnd + " < " + i).toString());
                            }
                            if (charEnd > input.length()) {
                                throw new IllegalArgumentException(("endIndex > string.length: " + charEnd + " > " + input.length()).toString());
                            }
                            if (charset.equals(Charsets.UTF_8)) {
                                encodedCharBuffer.writeUtf8(input, i, charEnd);
                            } else {
                                String substring = input.substring(i, charEnd);
                                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                                byte[] bytes = substring.getBytes(charset);
                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                encodedCharBuffer.write(bytes, 0, bytes.length);
                            }
                        } else {
                            encodedCharBuffer.writeUtf8CodePoint(current);
                        }

                        // readByteArray empties the scratch buffer, so each code point's bytes are
                        // escaped once. Each byte becomes '%' plus the HEX_DIGITS entries for its
                        // high and low nibble; e.g. 0xC3 uses indexes 12 and 3.
                        for (byte encoded : encodedCharBuffer.readByteArray()) {
                            int b = encoded & 255;
                            out.writeByte(37);
                            out.writeByte(UrlChars.HEX_DIGITS[b >> 4 & 15]);
                            out.writeByte(UrlChars.HEX_DIGITS[b & 15]);
                        }
                    } else {
                        out.writeUtf8CodePoint(current);
                    }
                }
            }

            return out.readUtf8();
        }
        String result = input.substring(beginIndex, endIndex);
        Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return result;
    }

    /**
     * True only when index holds '%' and the next two chars are hex digits, all before limit; e.g.
     * "%2F" at index 0 passes with limit 3 because 0 + 2 < 3, but fails with limit 2.
     */
    public static boolean isPercentEncodedAt(int index, int limit, String encoded) {
        return (index + 2 < limit && encoded.charAt(index) == '%' && HexUtils.parseHexDigit(encoded.charAt(index + 1)) != -1 && HexUtils.parseHexDigit(encoded.charAt(index + 2)) != -1);
    }

    /**
     * Decodes %XX escapes, and '+' as a space when plusIsSpace is set, within [beginIndex,
     * endIndex). Mask bits 1, 2 and 4 reset beginIndex to 0, endIndex to the length and
     * plusIsSpace to false. The first loop only looks for a '%' or such a '+'; finding none
     * returns the plain substring.
     */
    public static String percentDecode(String encoded, int beginIndex, int endIndex, boolean plusIsSpace, int mask) {
        if ((mask & 1) != 0) {
            beginIndex = 0;
        }

        if ((mask & 2) != 0) {
            endIndex = encoded.length();
        }

        if ((mask & 4) != 0) {
            plusIsSpace = false;
        }

        Intrinsics.checkNotNullParameter(encoded, "<this>"); int pos = beginIndex;

        String result;
        while (true) {
            if (pos < endIndex) {
                char c = encoded.charAt(pos);
                if (c == '%' || c == '+' && plusIsSpace) {
                    // Once a marker is found, the untouched prefix is copied and decoding restarts
                    // at that position.
                    Buffer out = new Buffer(); out.writeUtf8(encoded, beginIndex, pos);

                    while (pos < endIndex) {
                        int codePoint = encoded.codePointAt(pos);
                        int d2;
                        int d1;
                        // A '%' needs two more chars before endIndex, and both must be hex. The
                        // byte (d1 << 4) + d2 is written raw, so "%C3%A9" collects two bytes that
                        // readUtf8 later turns into "é".
                        if (codePoint == 37 && pos + 2 < endIndex) {
                            d1 = HexUtils.parseHexDigit(encoded.charAt(pos + 1));
                            d2 = HexUtils.parseHexDigit(encoded.charAt(pos + 2));
                            if (d1 != -1 && d2 != -1) {
                                out.writeByte((d1 << 4) + d2);
                                pos += Character.charCount(codePoint) + 2;
                                continue;
                            }
                        } else if (codePoint == 43 && plusIsSpace) {
                            out.writeByte(32);
                            ++pos;
                            continue;
                        }

                        // Anything else, including a '%' too near the end or followed by non-hex
                        // chars such as "%zz", is copied unchanged.
                        d1 = codePoint;
                        out.writeUtf8CodePoint(d1);
                        d2 = Character.charCount(codePoint);
                        pos += d2;
                    }

                    result = out.readUtf8();
                    return result;
                }

                ++pos;
                continue;
            }
            int n = beginIndex;
            result =  encoded.substring(n, endIndex);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return result;
        }
    }

    /**
     * Splits a query into alternating names and values; a name without '=' gets a null value.
     */
    public static ArrayList parseQuery(String query) {
        // Each round reads one &-separated part starting at pos. E.g. "a=1&b&c=" yields ["a", "1",
        // "b", null, "c", ""], an empty query yields ["", null], and a trailing '&' adds a final
        // empty name with a null value.
        ArrayList result = new ArrayList();
        int pos = 0; for (; pos <= query.length(); ++pos) {
            int ampersandOffset = StringUtils.indexOfChar(query, '&', pos, false, 4);
            if (ampersandOffset == -1) {
                ampersandOffset = query.length();
            }
            int equalsOffset = StringUtils.indexOfChar(query, '=', pos, false, 4);
            // An '=' counts only inside the current part, and the first one splits, so "k=a=b"
            // gives name "k" and value "a=b".
            if (equalsOffset != -1 && equalsOffset <= ampersandOffset) {
                String name = query.substring(pos, equalsOffset);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                result.add(name);
                String value = query.substring(equalsOffset + 1, ampersandOffset);
                Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                result.add(value);
            } else {
                String name = query.substring(pos, ampersandOffset);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                result.add(name); result.add((String)null);
            }

            // pos lands on the '&' or the end, and the loop's ++pos steps past it; reaching length
            // + 1 ends the loop.
            pos = ampersandOffset;
        }

        return result;
    }

    public static void buildQuery(ArrayList namesAndValues, StringBuilder out) {
        // Walks the even indexes 0, 2, 4 and so on, so namesAndValues must hold alternating names
        // and values with an even size, as parseQuery returns.
        Intrinsics.checkNotNullParameter(namesAndValues, "<this>"); IndexProgression progression = RangeUtils.step(RangeUtils.until(0, namesAndValues.size()), 2); int pos = progression.first; int end = progression.last; int step = progression.step;
        if ((step > 0 && pos <= end) || (step < 0 && end <= pos)) {
            while (true) {
                String name = (String)namesAndValues.get(pos);
                String value = (String)namesAndValues.get(pos + 1);
                // A separator goes before every pair except the first. A null value writes the
                // bare name, so ["a", "1", "b", null] becomes "a=1&b".
                if (pos > 0) {
                    out.append('&');
                }

                out.append(name);
                if (value != null) {
                    out.append('=');
                    out.append(value);
                }

                if (pos == end) {
                    break;
                }

                pos += step;
            }
        }

    }

    /**
     * Maps a credential error type to the matching exception.
     * @param errorType   the error type, may be null
     * @param errorMessage  the message for the exception
     * @return the exception for the error type
     */

    public static GetException createGetException(String errorType, String errorMessage) {
        // Switching on the hash and then confirming with equals matches only the exact strings. A
        // null type maps to 0, which no case uses, so it falls through to UnknownGetException like
        // any other unmatched type.
        switch (errorType!=null?errorType.hashCode():0) {
            case -1567968963:
                if (!errorType.equals("GET_CANCELED_TAG")) {
                    break;
                }

                return new CancellationException2(errorMessage);
            case -154594663:
                if (!errorType.equals("GET_INTERRUPTED")) {
                    break;
                }

                return new InterruptedGetException(errorMessage);
            case 1996705159:
                if (!errorType.equals("GET_NO_CREDENTIALS")) {
                    break;
                }

                return new NoCredentialsException(errorMessage);
        }

        return  new UnknownGetException(errorMessage);
    }

    public static NavBackStackEntry createBackStackEntry(Context context, NavDestination destination, Bundle arguments, CoroutineContextHolder hostLifecycleState, StoreProvider savedStateRegistryOwner) {
        // Each call makes a new random UUID string, so two entries for the same destination and
        // arguments still get their own ids.
        String id = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(id, "randomUUID().toString()");
        // Only destination and hostLifecycleState pass through the not-null check; context,
        // arguments and savedStateRegistryOwner go to the constructor as given.
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");

        return new NavBackStackEntry(context, destination, arguments, hostLifecycleState, savedStateRegistryOwner, id, null);
    }

    /**
     * Deletes the text around an empty selection, widened to cover any touched spans.
     * When {@code action} is set the lengths count code points, otherwise chars.
     */
    public static boolean deleteSurrounding(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean action) {
        boolean deleted = false;
        // A null editable or a negative length returns false with no change, and so does a
        // selection that is missing or not collapsed.
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            if (start != -1 && end != -1 && start == end) {
                int endIndex;
                // Code-point mode walks outward from the cursor one char at a time and counts a
                // high/low surrogate pair as one unit. An unpaired surrogate sets that boundary to
                // -1, and the method then returns false without deleting.
                if (action) {
                    int remainingBefore = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    findStart: {
                        if (start >= 0 && textLength >= start && remainingBefore >= 0) {
                            invalidStart: while (true) {
                                boolean pendingSurrogate = false;
                                while (true) {
                                    // E.g. text "a" followed by a surrogate pair, with the cursor
                                    // at 3 and beforeLength 1: start steps to 2 (low surrogate,
                                    // now pending), then to 1 (high surrogate), which completes
                                    // the pair. start ends at 1, so both chars of the pair are
                                    // covered.
                                    if (remainingBefore == 0) {
                                        break findStart;
                                    }
                                    // Too few code points before the cursor clamps start to 0,
                                    // unless the walk stopped halfway through a pair.
                                    if (--start < 0) {
                                        if (pendingSurrogate) {
                                            break invalidStart;
                                        }
                                        start = 0;
                                        break findStart;
                                    }
                                    char c = editable.charAt(start);
                                    if (pendingSurrogate) {
                                        if (!Character.isHighSurrogate(c)) {
                                            break invalidStart;
                                        }
                                        remainingBefore--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingBefore--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(c)) {
                                        break invalidStart;
                                    }
                                    pendingSurrogate = true;
                                }
                            }
                        }
                        start = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    endIndex = editable.length();
                    findEnd: {
                        if (end >= 0 && endIndex >= end && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean pendingSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        endIndex = end;
                                        break findEnd;
                                    }
                                    if (end >= endIndex) {
                                        if (pendingSurrogate) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char c = editable.charAt(end);
                                    if (pendingSurrogate) {
                                        if (!Character.isLowSurrogate(c)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(c)) {
                                        break invalidEnd;
                                    }
                                    end++;
                                    pendingSurrogate = true;
                                }
                            }
                        }
                        endIndex = -1;
                    }
                    if (start == -1 || endIndex == -1) {
                        return deleted;
                    }
                } else {
                    // Char mode only clamps to the text: cursor 5 with beforeLength 10 gives start
                    // 0.
                    start = Math.max(start - beforeLength, 0);
                    endIndex = Math.min(end + afterLength, editable.length());
                }

                // Deletion happens only when getSpans finds a DeletableSpan for [start, endIndex).
                // The range then grows to cover each such span fully; e.g. span [2, 8) with range
                // [4, 6) deletes [2, 8). With no such span the method returns false and the text
                // is unchanged.
                DeletableSpan[] spans = editable.getSpans(start, endIndex, DeletableSpan.class);
                if (spans != null && spans.length > 0) {
                    for (DeletableSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        start = Math.min(spanStart, start);
                        endIndex = Math.max(spanEnd, endIndex);
                    }

                    int from = Math.max(start, 0);
                    int to = Math.min(endIndex, editable.length());
                    // The batch edit makes the input connection treat the deletion as a single
                    // change.
                    connection.beginBatchEdit();
                    editable.delete(from, to);
                    connection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

}
