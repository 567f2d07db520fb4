/*
 * Declares one byte-array transform taking an int argument that can throw
 * GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface Cryptor {
    byte[] transform(byte[] bArr, int i) throws GeneralSecurityException;
}
