/*
 * Byte-array cipher with an init step that takes key and data bytes and an encrypt step; both can
 * throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface BytesCipher {
    byte[] encrypt(byte[] data) throws GeneralSecurityException;

    void init(byte[] key, byte[] data) throws GeneralSecurityException;
}
