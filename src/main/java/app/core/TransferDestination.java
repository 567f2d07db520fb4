package app.core;

/**
 * A request that is moved whole into a sink (a token sink's transfer, a collector's emit); the
 * receiving side decides what it means.
 */
public interface TransferDestination {
}
