/*
 * One class that holds a kind number and a string value; the kind selects what toString,
 * getEventName, getLabel and getDebugInfo return. The static constants pair names with kinds 0 to
 * 11 in several groups. The other constructors either build value from a prefix chosen by kind or
 * copy another instance's value. The class also formats and logs messages under a fixed tag with
 * value as a prefix, and it matches a text range against value for span handling.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;

public final class OutputPrefixType implements NamedValue, AnalyticsEvent, EntryPoint, TextSpanMatcher {
    /**
     * Constants with the same name but different kinds are separate objects. equals is not
     * overridden, so TINK_0 and TINK_1 compare unequal even though both print as "TINK".
     */
    public static final OutputPrefixType TINK_0 = new OutputPrefixType("TINK", 0, false);
    public static final OutputPrefixType CRUNCHY_0 = new OutputPrefixType("CRUNCHY", 0, false);
    public static final OutputPrefixType LEGACY_0 = new OutputPrefixType("LEGACY", 0, false);
    public static final OutputPrefixType NO_PREFIX_0 = new OutputPrefixType("NO_PREFIX", 0, false);
    public static final OutputPrefixType TINK_1 = new OutputPrefixType("TINK", 1, false);
    public static final OutputPrefixType CRUNCHY_1 = new OutputPrefixType("CRUNCHY", 1, false);
    public static final OutputPrefixType NO_PREFIX_1 = new OutputPrefixType("NO_PREFIX", 1, false);
    public static final OutputPrefixType TINK_2 = new OutputPrefixType("TINK", 2, false);
    public static final OutputPrefixType CRUNCHY_2 = new OutputPrefixType("CRUNCHY", 2, false);
    public static final OutputPrefixType NO_PREFIX_2 = new OutputPrefixType("NO_PREFIX", 2, false);
    public static final OutputPrefixType TINK_3 = new OutputPrefixType("TINK", 3, false);
    public static final OutputPrefixType CRUNCHY_3 = new OutputPrefixType("CRUNCHY", 3, false);
    public static final OutputPrefixType NO_PREFIX_3 = new OutputPrefixType("NO_PREFIX", 3, false);
    public static final OutputPrefixType TINK_4 = new OutputPrefixType("TINK", 4, false);
    public static final OutputPrefixType CRUNCHY_4 = new OutputPrefixType("CRUNCHY", 4, false);
    public static final OutputPrefixType NO_PREFIX_4 = new OutputPrefixType("NO_PREFIX", 4, false);
    public static final OutputPrefixType VERTICAL = new OutputPrefixType("VERTICAL", 5, false);
    public static final OutputPrefixType HORIZONTAL = new OutputPrefixType("HORIZONTAL", 5, false);
    public static final OutputPrefixType FLAT = new OutputPrefixType("FLAT", 6, false);
    public static final OutputPrefixType HALF_OPENED = new OutputPrefixType("HALF_OPENED", 6, false);
    public static final OutputPrefixType FOLD = new OutputPrefixType("FOLD", 7, false);
    public static final OutputPrefixType HINGE = new OutputPrefixType("HINGE", 7, false);
    public static final OutputPrefixType SHA1 = new OutputPrefixType("SHA1", 8, false);
    public static final OutputPrefixType SHA224 = new OutputPrefixType("SHA224", 8, false);
    public static final OutputPrefixType SHA256 = new OutputPrefixType("SHA256", 8, false);
    public static final OutputPrefixType SHA384 = new OutputPrefixType("SHA384", 8, false);
    public static final OutputPrefixType SHA512 = new OutputPrefixType("SHA512", 8, false);
    public static final OutputPrefixType TINK_9 = new OutputPrefixType("TINK", 9, false);
    public static final OutputPrefixType CRUNCHY_9 = new OutputPrefixType("CRUNCHY", 9, false);
    public static final OutputPrefixType LEGACY_9 = new OutputPrefixType("LEGACY", 9, false);
    public static final OutputPrefixType NO_PREFIX_9 = new OutputPrefixType("NO_PREFIX", 9, false);
    public static final OutputPrefixType ENABLED = new OutputPrefixType("ENABLED", 10, false);
    public static final OutputPrefixType DISABLED = new OutputPrefixType("DISABLED", 10, false);
    public static final OutputPrefixType DESTROYED = new OutputPrefixType("DESTROYED", 10, false);
    public static final OutputPrefixType TINK_11 = new OutputPrefixType("TINK", 11, false);
    public static final OutputPrefixType CRUNCHY_11 = new OutputPrefixType("CRUNCHY", 11, false);
    public static final OutputPrefixType NO_PREFIX_11 = new OutputPrefixType("NO_PREFIX", 11, false);
    /**
     * Selects the behaviour of toString, getEventName and getDebugInfo. The copy constructors fix
     * it at 21 or 23; any other value comes from a caller.
     */
    public final int kind;
    public String value;


    /**
     * Leaves value null, so getValue, getLabel and toString for kinds 0 to 11 return null for such
     * an instance.
     */
    public OutputPrefixType(int number) {
        this.kind = number;

    }

    public OutputPrefixType(String value, int number, boolean defaultEnabled) {
        this.kind = number;
        this.value = value;
    }

    /**
     * Copies only the value and sets kind 21, so toString of the copy falls back to the default
     * Object form.
     */
    public OutputPrefixType(OutputPrefixType original) {
        kind = 21;

        value = original.value;
    }

    /**
     * The byte argument only tells this overload apart from the one above; the copy gets kind 23
     * and the original's value.
     */
    public OutputPrefixType(OutputPrefixType original, byte b) {
        kind = 23;
        value = original.value;
    }

    public OutputPrefixType(String value, int number) {
        this.kind = number;
        // The kind picks a prefix for value: 16 gives "offerLocalNotification-", 17 "push-", 18
        // "tile-". Kind 24 keeps the text as it is, 27 prepends the process ids, and every other
        // kind prepends "deepLink-"; e.g. ("x", 17) stores "push-x".
        switch (number) {
            case 16:
                Intrinsics.checkNotNullParameter(value, "url");
                this.value = "offerLocalNotification-".concat(value);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(value, "url");
                this.value = "push-".concat(value);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(value, "url");
                this.value = "tile-".concat(value);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(value, "query");
                this.value = value;
                return;
            case 27:
                // Example: "started" in a process with uid u and pid p becomes "UID: [u]  PID: [p]
                // started", with two spaces before PID.
                this.value = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                        .concat(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(value, "url");
                this.value = "deepLink-".concat(value);
                return;
        }
    }

    /**
     * Formats data with the parameters only when any are given, then passes value, " : " and the
     * result to CodeUtils.concat3. For example, data "%d items" with parameter 3 gives "3 items".
     * With no parameters, a literal % in data is left untouched.
     */
    public static String formatMessage(String value, String data, Object... parameters) {
        if (parameters.length > 0) {
            try {
                data = String.format(Locale.US, data, parameters);
            } catch (IllegalFormatException exception) {
                Log.e("PlayCore", "Unable to format " + data, exception);
                data = data + " [" + TextUtils.join(", ", parameters) + "]";

            }
        }

        return CodeUtils.concat3(value, " : ", data);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void bindListener(SpanListener listener) {
    }

    public void logInfo(String data, Object... parameters) {
        // Level 4 is Log.INFO; formatting is skipped entirely when that level is not loggable for
        // the tag.
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", formatMessage(value, data, parameters));
        }
    }

    @Override
    public Object getSelf() {
        return this;
    }

    public void logWarning(String value, Object... parameters) {
        // Level 5 is Log.WARN. Here the parameter named value is the message, and this.value is
        // the prefix.
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", formatMessage(this.value, value, parameters));
        }

    }

    @Override
    public String getEventName() {
        // Only kind 14 has its own event name; every other kind, the constants included, reports
        // the other name.
        switch (kind) {
            case 14:
                return "MultipleActiveSubscriptionsFound";
            default:
                return "VpnCountryClicked";
        }
    }

    @Override
    public String getLabel() {
        // Every branch returns value, so the label is the same for all kinds.
        switch (kind) {
            case 15:
                return value;
            case 16:
                return value;
            case 17:
                return value;
            default:
                return value;
        }
    }

    @Override
    public boolean matchSpan(CharSequence context, int charBuffer, int length, SpanState spanState) {
        // Compares the characters from charBuffer up to the end index length with value. On a
        // match it keeps the low two flag bits, clears the rest, sets the bit worth 4 and returns
        // false; e.g. flags 10 becomes 6. When the text differs it returns true and leaves the
        // flags alone.
        if (TextUtils.equals(context.subSequence(charBuffer, length), value)) {
            spanState.flags = (spanState.flags & 3) | 4;
            return false;
        }

        return true;
    }

    @Override
    public Map getDebugInfo() {
        // Kind 14 puts value under purchasesDebugInfo; any other kind puts it under serverId.
        switch (kind) {
            case 14:
                return CollectionCapacity.mapOf(new AnalyticsParam("purchasesDebugInfo", value));
            default:
                return CollectionCapacity.mapOf(new AnalyticsParam("serverId", value));
        }
    }

    @Override
    public String toString() {
        // Kinds 0 to 11 print the bare value, and 25 wraps it in angle brackets ("x" gives "<x>").
        // All other kinds, such as 21 and 23, use Object.toString.
        switch (kind) {
            case 0:
                return value;
            case 1:
                return value;
            case 2:
                return value;
            case 3:
                return value;
            case 4:
                return value;
            case 5:
                return value;
            case 6:
                return value;
            case 7:
                return value;
            case 8:
                return value;
            case 9:
                return value;
            case 10:
                return value;
            case 11:
                return value;
            case 25:
                return CodeUtils.appendStringChar(new StringBuilder("<"), value, '>');
            default:
                return super.toString();
        }
    }

    /** The proto name of the prefix-less type, which keys without an id requirement use. */
    public static final OutputPrefixType RAW = NO_PREFIX_0;
}
