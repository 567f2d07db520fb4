package app.core;

/**
 * Where a Controller keeps what it has not handed on yet; implemented by the store in use.
 */
public interface Storage {
}
