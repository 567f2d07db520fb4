/*
 * One class implements many marker and callback interfaces, and the int kind chosen at
 * construction decides what each name getter returns. getEventName and getSourceName are plain
 * lookups on kind, getExtras returns null for every kind, and report and reset do nothing. get
 * ignores kind and builds a fixed BackendRequest of per-priority job policies. findMatchingRule is
 * a static helper that binary-searches sorted, newline-separated byte entries for an exact match
 * of a sequence of labels.
 */
package app.core;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class EventKeys implements SourceMarker, EventMarker, ValueMarker, ProfileWriteListener, TypeMarker, AnalyticsEvent, KeyMarker, ReadableSource, SettingsScreenValue, ExtendedMarker3 {
    /**
     * Shared selector for getEventName and getSourceName, and a number can mean different things
     * in each: 13 gives "ProfileLogInForgotPasswordButtonClicked" in one and "fail" in the other.
     */
    public final int kind;

    public EventKeys(int kind) {
        this.kind = kind;
    }

    // Binary search over newline-separated entries in data, matching the labels starting at labelIndex.
    public static final String findMatchingRule(byte[] data, byte[][] rules, int labelIndex) {
        String result = PublicSuffixDatabase.PUBLIC_SUFFIX_RESOURCE;
        // The search window is [start, end) in byte offsets, and each round narrows it to the
        // entries before or after the probed one.
        int end = data.length;
        int start = 0;
        while (start < end) {
            int pos;
            // Walk back to the newline preceding the midpoint.
            for (pos = (start + end) / 2; pos > -1 && data[pos] != 10; pos--) {
            }
            // On the first entry the backward walk stops at pos = -1, so lineStart becomes 0 and
            // that entry can be probed too.
            int lineStart = pos + 1;
            // Starting at 1 assumes each entry has at least one byte before its newline;
            // matchStart ends on that newline, and end2 is the entry length.
            int i = 1;
            int matchStart;
            while (true) {
                matchStart = lineStart + i;
                if (data[matchStart] == 10) {
                    break;
                }
                i++;
            }
            int end2 = matchStart - lineStart;
            // The labels are compared as if joined into one byte string with byte 46 between
            // neighbours; for example, labels "ab" and "cd" are read as a, b, 46, c, d.
            int ruleIndex = labelIndex;
            boolean lastRule = false;
            int ruleByteIdx = 0;
            int compare = 0;
            int compareValue;
            while (true) {
                int ruleByte;
                if (lastRule) {
                    ruleByte = 46;
                    lastRule = false;
                } else {
                    byte ruleByte2 = rules[ruleIndex][ruleByteIdx];
                    byte[] tmp = Util.BYTE_TABLE;
                    ruleByte = ruleByte2 & 0xFF;
                }
                byte tmp2 = data[lineStart + compare];
                byte[] tmp3 = Util.BYTE_TABLE;
                // A negative compareValue means the labels sort before this entry, and a positive
                // one means they sort after it.
                compareValue = ruleByte - (tmp2 & 0xFF);
                if (compareValue != 0) {
                    break;
                }
                compare++;
                ruleByteIdx++;
                // The loop stops with compareValue 0 when the entry or the last label runs out,
                // and the length check below settles the tie.
                if (compare == end2) {
                    break;
                }
                if (rules[ruleIndex].length != ruleByteIdx) {
                    continue;
                }
                if (ruleIndex == rules.length - 1) {
                    break;
                }
                ruleIndex++;
                lastRule = true;
                // The -1 becomes 0 with the increment that follows the separator byte, so the next
                // label is read from its first byte.
                ruleByteIdx = -1;
            }
            if (compareValue < 0) {
                end = pos;
            } else if (compareValue > 0) {
                start = matchStart + 1;
            } else {
                // matchLen counts entry bytes not yet compared, and trailingLen counts label bytes
                // not yet compared across all remaining labels, without the separators between
                // them.
                int matchLen = end2 - compare;
                int trailingLen = rules[ruleIndex].length - ruleByteIdx;
                int ruleCount = rules.length;
                for (int j = ruleIndex + 1; j < ruleCount; j++) {
                    trailingLen += rules[j].length;
                }
                // Example: entry "ab" against the single label "abc" ends with matchLen 0 and
                // trailingLen 1, so the search moves to later entries.
                if (trailingLen < matchLen) {
                    end = pos;
                } else if (trailingLen > matchLen) {
                    start = matchStart + 1;
                } else {
                    Charset charset = StandardCharsets.UTF_8;
                    Checks.notNullValue(charset, "UTF_8");
                    // Only an exact match in both bytes and length returns, decoding the whole
                    // entry as UTF-8.
                    return new String(data, lineStart, end2, charset);
                }
            }
        }
        // Reached when the window empties without an exact match.
        return null;
    }

    @Override
    public void report(int id, Serializable extra) {
        // no-op
    }

    @Override
    public void reset() {
        // no-op
    }

    @Override
    public String getEventName() {
        String result;
        switch (kind) {
            case 13:
                result = "ProfileLogInForgotPasswordButtonClicked";
                break;
            case 14:
                result = "ProfileLogInWrongCredentialsError";
                break;
            case 16:
                result = "ProfileSettingsLogOutButtonClicked";
                break;
            case 17:
                result = "ProfileSettingsResetPasswordButtonClicked";
                break;
            case 18:
                result = "ProfileSignUpEmailScreenShown";
                break;
            case 20:
                result = "QrCodeScreenShown";
                break;
            case 22:
                result = "RestorePurchaseDialogRestore";
                break;
            default:
                // Any kind without its own case here, including kinds used only by getSourceName,
                // reports this name.
                result = "SettingsButtonClicked";
                break;
        }
        return result;
    }

    @Override
    public Object get() {
        // kind is not read here, so every instance builds the same configuration.
        JobConfiguration config = new JobConfiguration(15);
        HashMap policies = new HashMap<>();
        JobPriority defaultPriority = JobPriority.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // Each PriorityPolicy gets two longs and a flag set: DEFAULT gets 30000 and 86400000 with
        // no flags, and HIGHEST below gets 1000 and 86400000 with no flags.
        policies.put(defaultPriority, new PriorityPolicy(30000L, 86400000L, defaultFlags));
        JobPriority highestPriority = JobPriority.HIGHEST;
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        policies.put(highestPriority, new PriorityPolicy(1000L, 86400000L, highestFlags));
        JobPriority veryLowPriority = JobPriority.VERY_LOW;
        if ((Set) Collections.emptySet() == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW is the only priority with a flag, DEVICE_IDLE, held in an unmodifiable set, and
        // it passes 86400000 for both longs.
        JobFlag[] veryLowFlagValues = {JobFlag.DEVICE_IDLE};
        Set veryLowFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(veryLowFlagValues)));
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        policies.put(veryLowPriority, new PriorityPolicy(86400000L, 86400000L, veryLowFlags));
        // All three JobPriority constants get a policy above, so this check passes; a new enum
        // constant with no put here would make get throw.
        if (policies.keySet().size() < JobPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new BackendRequest(config, policies);
    }

    @Override
    public String getSourceName() {
        String result;
        switch (kind) {
            case 0:
                result = "premiumAppIcon";
                break;
            case 1:
                result = "profileSettingsBasicAccountDialog";
                break;
            case 2:
                result = "profileSettingsThemesBadge";
                break;
            case 3:
                result = "renew";
                break;
            case 4:
                result = "shortcutTryPremiumVpn";
                break;
            case 5:
                result = "topChatBanner";
                break;
            case 6:
                result = "vpnConnectButtonClicked";
                break;
            case 7:
                result = "vpnSettingsPremiumServerCountry";
                break;
            case 8:
                result = "zip";
                break;
            case 9:
                result = "monthlySubscriptionCanceled";
                break;
            case 10:
                result = "promoCodePremiumEnded";
                break;
            case 11:
                result = "annual";
                break;
            case 13:
                result = "fail";
                break;
            case 15:
                result = "google";
                break;
            case 26:
                result = "premium";
                break;
            case 27:
                result = "profile";
                break;
            case 28:
                result = "facebook";
                break;
            default:
                // Any kind not listed above, such as 12 or 14, gets this name.
                result = "reddit";
                break;
        }
        return result;
    }

    @Override
    public Map getExtras() {
        // No case assigns result, so it stays null for every kind.
        Map result = null;
        switch (kind) {
            case 14:
                break;
            case 16:
                break;
            case 17:
                break;
            case 18:
                break;
            case 20:
                break;
            case 22:
                break;
            default:
                break;
        }
        return result;
    }
}
