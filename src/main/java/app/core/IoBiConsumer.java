package app.core;

import java.io.IOException;

/**
 * Represents an operation that accepts two input arguments and
 * returns no result, and that may fail with an {@link IOException}.
 */
public interface IoBiConsumer {
    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     */
    void accept(Object t, Object u) throws IOException;
}
