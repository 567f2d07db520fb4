/*
 * Immutable serial descriptor built from a SerialClassBuilder's element lists plus a name, kind,
 * element count and type parameters. The constructor copies the builder's lists into arrays
 * indexed by element position, so getElementName, getElementDescriptor, getElementAnnotations and
 * isElementOptional all read the same index. It also builds a name-to-index map for
 * getElementIndex. Equality looks at the serial name, the type parameters and each element
 * descriptor's name and kind, while hashCode reads its value from hashCodeLazy.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorData implements SerialDescriptor, ComponentProvider {
    public final List[] elementAnnotations;

    public final String[] elementNames;

    /**
     * Taken from the caller, not from the builder. The equals loop and toString index element
     * arrays from 0 up to this count, so it must not exceed the builder's list sizes or an
     * ArrayIndexOutOfBoundsException follows.
     */
    public final int elementsCount;
    public final CoroutineFactory kind;

    public final LazyValue hashCodeLazy;

    /**
     * Element name to position, e.g. names ["id", "name"] give {id=0, name=1}.
     */
    public final Map indexByName;

    public final String serialName;

    /**
     * The same names as elementNames, held in a HashSet and returned by getDependencies.
     */
    public final HashSet elementNameSet;
    public final SerialDescriptor[] elementDescriptors;
    public final boolean[] elementOptional;


    public final SerialDescriptor[] typeParameterDescriptors;

    public DescriptorData(String serialName, CoroutineFactory kind, int elementsCount, List typeParameters, SerialClassBuilder builder) {
        super();

        Intrinsics.checkNotNullParameter(serialName, "serialName");

        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;

        ArrayList names = builder.elementNames;
        Intrinsics.checkNotNullParameter(names, "<this>");
        // The initial capacity is derived from the size of the name list via mapCapacity before
        // the names are copied in.
        HashSet set = new HashSet(CollectionCapacity.mapCapacity(CollectionsHelper.collectionSizeOrDefault(names, 12)));
        CollectionsKt.toCollection(names, set);

        this.elementNameSet = set;
        this.elementNames = (String[]) names.toArray(new String[0]);

        this.elementDescriptors = CoroutineLaunchersKt.toDescriptorArray(builder.elementDescriptors);

        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementOptional = CollectionsKt.toBooleanArray(builder.elementOptionality);

        Intrinsics.checkNotNullParameter(elementNames, "<this>");
        // Walks the element names as index/value pairs; each pair becomes an AnalyticsParam of
        // (name, index), and MapBuilder.toMap collects these into indexByName.
        IndexedRange range = new IndexedRange(new ProviderLambda(elementNames, 0), 1);
        ArrayList pairs = new ArrayList(CollectionsHelper.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            RangeIterator rangeIterator = (RangeIterator) iterator;
            if (!rangeIterator.iterator.hasNext()) break;
            IndexedValue indexedValue = (IndexedValue) rangeIterator.next();
            Object key = indexedValue.value;
            Integer index = Integer.valueOf(indexedValue.index);
            AnalyticsParam pair = new AnalyticsParam(key, index);
            pairs.add(pair);

        }

        this.indexByName = MapBuilder.toMap(pairs);
        this.typeParameterDescriptors = CoroutineLaunchersKt.toDescriptorArray(typeParameters);

        // The supplier receives this descriptor and is wrapped in hashCodeLazy, so hashCode()
        // reads the value through getValue rather than computing it in the method.
        ActionRunner hashCodeSupplier = new ActionRunner(this, 21);
        this.hashCodeLazy = new LazyValue(hashCodeSupplier);
    }

    @Override
    public final int getElementIndex(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        Integer value = (Integer) indexByName.get(name);

        // An unknown name yields -3 instead of throwing, e.g. "x" with names ["id"] returns -3.
        return value != null ? value.intValue() : -3;
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final CoroutineFactory getKind() {
        return kind;
    }

    @Override
    public final List getAnnotations() {
        // Descriptor-level annotations are always the empty list here; per-element annotations
        // live in elementAnnotations.
        EmptyList list = EmptyList.INSTANCE;
        return list;
    }

    @Override
    public final int getElementsCount() {
        return elementsCount;
    }

    @Override
    public final boolean equals(Object item) {
        boolean result = true;
        // result becomes false on any of these: another type, a different serial name, unequal
        // type parameter arrays, a different element count, or the first element whose descriptor
        // name or kind differs. Element names, annotations and optionality are not compared.
        if (this != item) {
            if (item instanceof DescriptorData) {
                SerialDescriptor descriptor = (SerialDescriptor) item;

                String client_serialName = descriptor.getSerialName();
                if (Intrinsics.areEqual(serialName, client_serialName)) {
                    if (Arrays.equals(typeParameterDescriptors, ((DescriptorData) item).typeParameterDescriptors)) {
                        int client_elements_length = descriptor.getElementsCount();
                        int elements_length = this.elementsCount;
                        if (elements_length == client_elements_length) {
                            int i = 0;
                            while (true) {
                                if (i >= elements_length) {
                                    return result;
                                }
                                SerialDescriptor[] descriptors = this.elementDescriptors;
                                // Only each element descriptor's serial name and kind are
                                // compared, so nested descriptors are not checked for full
                                // equality.
                                if (!Intrinsics.areEqual(descriptors[i].getSerialName(), descriptor.getElementDescriptor(i).getSerialName())
                                        || !Intrinsics.areEqual(descriptors[i].getKind(), descriptor.getElementDescriptor(i).getKind())) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                }
            }
            result = false;
        }

        return result;
    }

    @Override
    public final String getElementName(int index) {
        // Like the other per-element getters, this indexes the array directly, so an index outside
        // 0 to count-1 throws ArrayIndexOutOfBoundsException.
        return elementNames[index];
    }

    @Override
    public final boolean g() {
        return false;
    }

    @Override
    public final Set getDependencies() {
        return elementNameSet;
    }

    @Override
    public final int hashCode() {
        return ((Number) hashCodeLazy.getValue()).intValue();
    }

    @Override
    public final boolean i() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        return elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptors[index];
    }

    @Override
    public final boolean isElementOptional(int index) {
        return elementOptional[index];
    }

    @Override
    public final String toString() {
        // Formats the indices from 0 up to elementsCount, separated by ", ". The output starts
        // with a prefix built from serialName and '(' and ends with ")". Each index is turned into
        // text by a CallbackDispatcher bound to this descriptor.
        return CollectionsKt.joinToString(CoroutineLaunchersKt.until(0, elementsCount), ", ",
                CodeUtils.appendStringChar(new StringBuilder(), serialName, '('), ")", new CallbackDispatcher(this, 18), 24);
    }
}
