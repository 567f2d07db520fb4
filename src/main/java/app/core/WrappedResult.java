/*
 * StatusResult subtype that only carries a ResultPayload in its final wrapped field.
 */
package app.core;

public final class WrappedResult extends StatusResult {
    public final ResultPayload wrapped;

    public WrappedResult(ResultPayload payload) {
        this.wrapped = payload;
    }
}
