package app.core;

import java.util.List;

/**
 * A string list of a message whose elements may be kept as undecoded bytes (LazyStringList) or a
 * read-only view of one (UnmodifiableStringList). The two name their byte-adding method
 * differently and each overrides its own; by default a list takes no bytes.
 */
public interface LazyStringSource extends List {
    /** The elements as stored, String or bytes, without decoding. */
    List getUnmodifiableList();

    /** The element at index as stored, String or bytes. */
    Object getRawItem(int index);

    /** A view of this list that refuses changes. */
    LazyStringSource toReadOnly();

    /**
     * Throws unless overridden, so a list without byte storage refuses raw bytes.
     */
    default void add(ByteString value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Same default as add(ByteString); the implementation that names its method this way overrides
     * it.
     */
    default void addAll(ByteSequence element) {
        throw new UnsupportedOperationException();
    }
}
