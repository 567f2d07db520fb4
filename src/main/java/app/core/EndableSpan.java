package app.core;

/** A span that can be closed; ending it twice has no further effect. */
public interface EndableSpan {
    void end();
}
