/*
 * List of strings whose slots may hold a String, a ByteString or a byte array, decoded to String
 * only when read. get decodes on demand, and when the bytes are valid UTF-8 it writes the String
 * back into the slot so later reads skip decoding. remove and set return the old slot decoded the
 * same way, but without that validation. Each mutator first calls ensureMutable. addAll from
 * another LazyStringSource copies that source's raw slots through its unmodifiable view, leaving
 * them undecoded.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractStringList implements LazyStringSource, RandomAccess {

    static {
        new LazyStringList(10).mutable = false;
    }

    public final ArrayList list;

    public LazyStringList(int capacity) {
        this(new ArrayList(capacity));
    }

    @Override
    public final boolean addAll(Collection c) {
        // Appends at the end by delegating to the indexed addAll with the current size.
        return addAll(list.size(), c);
    }

    public LazyStringList(ArrayList list) {
        this.list = list;
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        ensureMutable();
        Collection temp = c;
        // Taking the raw view keeps ByteString and byte array slots undecoded instead of
        // converting them through get.
        if (c instanceof LazyStringSource) {
            temp = ((LazyStringSource) c).getUnmodifiableList();
        }
        boolean result = list.addAll(index, temp);
        modCount++;
        return result;
    }

    @Override
    public final void add(ByteString value) {
        ensureMutable();
        list.add(value);
        modCount++;
    }

    @Override
    public final void add(int index, Object element) {
        // The element must be a String; anything else throws ClassCastException before the list is
        // touched.
        String str = (String) element;
        ensureMutable();
        list.add(index, str);
        modCount++;
    }

    @Override
    public final void clear() {
        ensureMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final CopyOnWriteList withCapacity(int capacity) {
        ArrayList temp = list;
        // A capacity below the current size is rejected. Otherwise the elements go into a fresh
        // ArrayList and this list stays unchanged; for example, 3 elements with capacity 10 gives
        // a new list of those 3.
        if (capacity < temp.size()) {
            throw new IllegalArgumentException();
        } else {
            ArrayList copy = new ArrayList(capacity);
            copy.addAll(temp);
            return new LazyStringList(copy);
        }
    }

    @Override
    public final Object get(int index) {
        Object obj = list.get(index);
        String result;
        if (obj instanceof String) {
            result = (String) obj;
        } else {
            if (obj instanceof ByteString) {
                ByteString bs = (ByteString) obj;
                String s;
                if (bs.size() == 0) {
                    s = "";
                } else {
                    // Non-empty ByteStrings must be ByteStringImpl, because the bytes, offset and
                    // size are read from it directly.
                    ByteStringImpl impl = (ByteStringImpl) bs;
                    s = new String(impl.bytes, impl.getOffset(), impl.size(), ProtoCharsets.UTF_8);
                }
                ByteStringImpl lb = (ByteStringImpl) bs;
                int offset = lb.getOffset();
                // Only cache the decoded string when the bytes are valid UTF-8.
                if (Utf8Validator.processor.partialIsValid(lb.bytes, offset, offset + lb.size()) == 0) {
                    // After this replacement, getRawItem at this index returns the String instead
                    // of the original bytes.
                    list.set(index, s);
                }
                result = s;
            } else {
                // Any slot that is neither a String nor a ByteString is treated as a byte array,
                // and anything else throws ClassCastException.
                byte[] ba = (byte[]) obj;
                String s = new String(ba, ProtoCharsets.UTF_8);
                if (Utf8Validator.processor.partialIsValid(ba, 0, ba.length) == 0) {
                    list.set(index, s);
                }
                result = s;
            }
        }
        return result;
    }

    @Override
    public final LazyStringSource toReadOnly() {
        // A mutable list is wrapped so callers get a read-only view; an immutable one is returned
        // as is.
        return mutable ? new UnmodifiableStringList(this) : this;
    }

    @Override
    public final Object getRawItem(int index) {
        // Returns the slot unconverted: a String, a ByteString or a byte array, depending on what
        // was stored and whether get has cached it.
        return list.get(index);
    }

    @Override
    public final List getUnmodifiableList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        // The removed element is decoded without the UTF-8 check, because nothing is written back
        // into the list.
        Object removed = list.remove(index);
        modCount++;
        String s;
        if (removed instanceof String) {
            s = (String) removed;
        } else {
            if (removed instanceof ByteString) {
                ByteString bs = (ByteString) removed;
                if (bs.size() == 0) {
                    s = "";
                } else {
                    ByteStringImpl impl = (ByteStringImpl) bs;
                    s = new String(impl.bytes, impl.getOffset(), impl.size(), ProtoCharsets.UTF_8);
                }
            } else {
                byte[] ba = (byte[]) removed;
                s = new String(ba, ProtoCharsets.UTF_8);
            }
        }
        return s;
    }

    @Override
    public final Object set(int index, Object element) {
        // Only a String can be stored here; the slot's previous contents are decoded and returned.
        String str = (String) element;
        ensureMutable();
        Object elem = list.set(index, str);
        String s;
        if (elem instanceof String) {
            s = (String) elem;
        } else {
            if (elem instanceof ByteString) {
                ByteString bs = (ByteString) elem;
                if (bs.size() == 0) {
                    s = "";
                } else {
                    ByteStringImpl impl = (ByteStringImpl) bs;
                    s = new String(impl.bytes, impl.getOffset(), impl.size(), ProtoCharsets.UTF_8);
                }
            } else {
                byte[] ba = (byte[]) elem;
                s = new String(ba, ProtoCharsets.UTF_8);
            }
        }
        return s;
    }

    @Override
    public final int size() {
        return list.size();
    }
}
