package app.core;

import java.util.regex.Pattern;

/**
 * A regular expression (kotlin's Regex, under its short names): e is its compiled pattern.
 */
public final class e40 {
    public final Pattern e;

    public e40(Pattern e) {
        this.e = e;
    }
}
