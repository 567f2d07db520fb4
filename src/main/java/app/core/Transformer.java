package app.core;

public interface Transformer
{

    /**
     * Transforms a value inside a coroutine, given its continuation.
     */
    public abstract Object transform(Object obj, Continuation2 continuation2);
}
