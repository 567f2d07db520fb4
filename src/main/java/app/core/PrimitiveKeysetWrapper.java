/*
 * Acts as a single shared KeyTypeInfo that checks a PrimitiveSet and then returns a
 * PrimitiveInstance. deriveKey first requires a primary entry, then walks every list of entries in
 * the set's primitives map.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Checks a primitive set and returns a new PrimitiveInstance for it. */
public final class PrimitiveKeysetWrapper implements KeyTypeInfo {
  public static final PrimitiveKeysetWrapper INSTANCE = new PrimitiveKeysetWrapper();

  @Override
  public final Object deriveKey(PrimitiveSet primitiveSet)
      throws GeneralSecurityException {
    // A set without a primary fails at once, before any entry is inspected.
    if (primitiveSet.primary == null) {
      throw new GeneralSecurityException("no primary in primitive set");
    }

    Iterator iterator = primitiveSet.primitives.values().iterator();
    while (iterator.hasNext()) {
      // Each value in the map is cast to a list, so a value that is not a List throws
      // ClassCastException; the cast of each entry's primitive does the same for a wrong type.
      for (PrimitiveEntry entry : (List<PrimitiveEntry>) iterator.next()) {
        // Every entry must hold a PrimitiveInstance.
        PrimitiveInstance primitive = (PrimitiveInstance) entry.primitive;
      }
    }

    return new PrimitiveInstance();
  }

  @Override
  public final Class getPrimitiveClass() {
    return PrimitiveInstance.class;
  }

  @Override
  public final Class getKeyClass() {
    return PrimitiveInstance.class;
  }
}
