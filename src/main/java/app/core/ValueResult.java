package app.core;

public interface ValueResult {
    Object transform(Continuation2 continuation);
}
