package app.core;

/**
 * What a ChaChaCipher made without a key holds in place of its key words.
 */
public final class ChaChaState {
}
