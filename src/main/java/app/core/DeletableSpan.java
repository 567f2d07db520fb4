package app.core;

/**
 * A span whose covered text is deleted as one unit (an emoji is never cut in half).
 */
public interface DeletableSpan {
}
