/*
 * ValueProvider whose get reads the volatile delegate and forwards to it; while delegate is null,
 * get throws NullPointerException.
 */
package app.core;

public final class DelegatingSupplier implements ValueProvider {
    public static final TransportMapper UNINITIALIZED_SENTINEL = new TransportMapper(5);
    public static final ProviderLambda RECURSIVE_SENTINEL = new ProviderLambda(6);
    public TransportMapper initializer;
    public volatile ValueProvider delegate;

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
