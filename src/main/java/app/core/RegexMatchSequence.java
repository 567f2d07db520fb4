/*
 * Produces a regex match on each call: computeNext searches input with regex from startIndex and
 * wraps the Matcher and input in a MatcherMatchResult, or returns null when nothing matches.
 */
package app.core;

import java.util.regex.Matcher;

import app.core.IntrinsicsShortcuts;
import app.core.MatcherMatchResult;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class RegexMatchSequence extends Lambda<Object> implements Computation  {
    public final Regex regex;
    public final String input;
    public final int startIndex;

    public RegexMatchSequence(Regex regex, String input, int startIndex)
    {
        super(0);
        this.regex = regex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public final Object computeNext() {
        Regex regex = this.regex;
        String input = this.input;

        IntrinsicsShortcuts.m(input, "input");

        // A new Matcher is built on every call and startIndex never changes, so repeated calls
        // find the same first match at or after startIndex.
        Matcher matcher = regex.toPattern().matcher(input);
        IntrinsicsShortcuts.l(matcher, "matcher(...)");

        if (!matcher.find(this.startIndex)) {
            return null;
        }

        return new MatcherMatchResult(matcher, input);
    }
}
