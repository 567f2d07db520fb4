/*
 * Describes a key type: it derives a key object from a PrimitiveSet and reports its key and
 * primitive classes.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface KeyTypeInfo {
    /**
     * May throw GeneralSecurityException when no key can be derived.
     */
    Object deriveKey(PrimitiveSet primitiveSet) throws GeneralSecurityException;

    Class getKeyClass();

    Class getPrimitiveClass();
}
