package app.core;

import java.util.regex.Matcher;

/**
 * One match of a regular expression in an input (kotlin's MatcherMatchResult, under its short
 * name), kept as the matcher that found it.
 */
public final class MatcherMatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        // Match data is read from the matcher's current state, so the matcher must not be advanced
        // while this result is in use.
        this.matcher = matcher;
        this.input = input;
    }
}
