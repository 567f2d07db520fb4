package app.core;

/**
 * The client side a Controller sends through; implemented by the transport in use.
 */
public interface Client {
}
