package app.core;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/**
 * Makes a JCA engine (Cipher, KeyPairGenerator or Signature) for an algorithm; a null provider
 * means the default lookup.
 */
public interface AlgorithmFactory {
    /**
     * NoSuchPaddingException arises only for ciphers, when the transformation names an unknown
     * padding.
     */
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
