package app.core;

/**
 * A tagged value that can take a span listener, give itself, and match its text inside a span.
 */
public interface TextSpanMatcher {
    void bindListener(SpanListener listener);

    Object getSelf();

    // False stops matching (the span was found); spanState takes the match flags.
    boolean matchSpan(CharSequence text, int start, int end, SpanState spanState);
}
