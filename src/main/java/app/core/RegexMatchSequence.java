package app.core;

import java.util.regex.Matcher;

import app.core.IntrinsicsShortcuts;
import app.core.e40;
import app.core.MatcherMatchResult;
import kotlin.jvm.internal.Lambda;

public final class RegexMatchSequence extends Lambda<Object> implements Computation  {
    public final e40 regex;
    public final String input;
    public final int startIndex;

    public RegexMatchSequence(e40 regex, String input, int startIndex)
    {
        super(0);
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public final Object computeNext() {
        e40 regex = this.regex;
        String input = this.input;

        IntrinsicsShortcuts.m(input, "input");

        Matcher matcher = regex.e.matcher(input);
        IntrinsicsShortcuts.l(matcher, "matcher(...)");

        // Each call makes a new matcher and searches from startIndex. A startIndex outside
        // 0..length throws IndexOutOfBoundsException. Returns null when there is no match.
        if (!matcher.find(this.startIndex)) {
            return null;
        }

        return new MatcherMatchResult(matcher, input);
    }
}
