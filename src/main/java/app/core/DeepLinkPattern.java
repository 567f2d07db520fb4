package app.core;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A screen's deep link: a URI pattern whose {name} parts match one path or query value each and
 * become arguments, optionally with an action and a MIME type.
 */
public final class DeepLinkPattern {
    /**
     * Non-greedy, so "{a}/{b}" yields two names, not one spanning both.
     */
    private static final Pattern ARGUMENT = Pattern.compile("\\{(.+?)\\}");

    public final String uriPattern;
    public final String action;
    public final String mimeType;
    private final ArrayList<String> argumentNames = new ArrayList<>();
    private final Pattern pattern;

    public DeepLinkPattern(String uriPattern, String action, String mimeType) {
        this.uriPattern = uriPattern;
        this.action = action;
        this.mimeType = mimeType;
        // Matching ignores case across the whole URI, values included; without a uri pattern, no
        // URI ever matches.
        this.pattern = uriPattern == null ? null : Pattern.compile(toRegex(uriPattern), Pattern.CASE_INSENSITIVE);
    }

    private String toRegex(String uri) {
        StringBuilder regex = new StringBuilder("^");
        // A pattern without a scheme matches http and https.
        if (!uri.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
            regex.append("(?:https?://)");
        }
        Matcher matcher = ARGUMENT.matcher(uri);
        int last = 0;
        while (matcher.find()) {
            // Literal text is quoted, so dots and question marks in the pattern match only
            // themselves.
            regex.append(Pattern.quote(uri.substring(last, matcher.start())));
            this.argumentNames.add(matcher.group(1));
            // A value stops at /, ?, # or &, so it fills one path segment or one query value.
            regex.append("([^/?#&]+)");
            last = matcher.end();
        }
        regex.append(Pattern.quote(uri.substring(last)));
        // Anchored at both ends: the whole URI must match, not just a prefix.
        return regex.append("$").toString();
    }

    /**
     * The arguments the URI gives, by name; null when it does not match.
     */
    public Bundle getMatchingArguments(Uri uri) {
        if (this.pattern == null || uri == null) {
            return null;
        }
        Matcher matcher = this.pattern.matcher(uri.toString());
        if (!matcher.matches()) {
            return null;
        }
        Bundle arguments = new Bundle();
        for (int i = 0; i < this.argumentNames.size(); i++) {
            // Group i + 1 holds the i-th name's value, since the scheme group does not capture;
            // %20 decodes to a space.
            arguments.putString(this.argumentNames.get(i), Uri.decode(matcher.group(i + 1)));
        }
        return arguments;
    }
}
