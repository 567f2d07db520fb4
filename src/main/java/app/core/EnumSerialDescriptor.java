/*
 * Describes an enum for serialization by its serial name and element count. The per-element
 * descriptors are built lazily on first use. Equality accepts any descriptor of enum kind with the
 * same serial name and the same cached element names, so it can equal a descriptor of another
 * class.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class EnumSerialDescriptor extends SerialDescriptorBase {
    public final EnumKind kind;
    public final LazyValue elementDescriptors;

    public EnumSerialDescriptor(String str, int i) {
        super(str, null, i);
        this.kind = EnumKind.INSTANCE;
        // The provider receives the count, the name and this descriptor. `LazyValue` defers
        // running it until `getValue` is first called.
        EnumEntriesProvider enumEntriesProvider = new EnumEntriesProvider(i, str, this);
        this.elementDescriptors = new LazyValue(enumEntriesProvider);
    }

    @Override
    public final CoroutineFactory getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        // Kind is compared by identity with the enum kind singleton.
        if (serialDescriptor.getKind() != EnumKind.INSTANCE) {
            return false;
        }
        String str = this.serialName;
        if (!str.equals(serialDescriptor.getSerialName())) {
            return false;
        }
        // Element names are compared as cached lists, so both their order and their count must
        // match.
        if (!Intrinsics.areEqual(CoroutineLaunchersKt.cachedSerialNames(this), CoroutineLaunchersKt.cachedSerialNames(serialDescriptor))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // The name's hash is combined with a list-style hash of the iterated strings, starting at
        // 1. With no elements this gives `name.hashCode()*31 + 1`, and a null string adds 0.
        int hashCode = this.serialName.hashCode();
        ViewGroupIterator iterator = new ViewGroupIterator(this);
        int i2 = 1;
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            int i3 = i2 * 31;
            if (str == null) {
                i = 0;
            } else {
                i = str.hashCode();
            }
            i2 = i3 + i;
        }
        return (hashCode * 31) + i2;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // The first call builds the whole array. An index outside the element count throws
        // `ArrayIndexOutOfBoundsException`.
        return ((SerialDescriptor[]) this.elementDescriptors.getValue())[i];
    }

    @Override
    public final String toString() {
        // The result has the form `name(a, b)`: the adapter's items joined with ", " inside the
        // name and its parentheses.
        return CollectionsKt.joinToString(new IterableAdapter(this, 3), ", ", this.serialName.concat("("), ")", null, 56);
    }
}
