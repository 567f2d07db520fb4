/*
 * Serializes a collection as a sized sequence encoded with a single element serializer. When
 * decoding, it hands each decoded element to the subclass's setElement together with the builder
 * that the subclass supplies.
 */
package app.core;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class CollectionSerializer extends AbstractCollectionSerializer
{
	public final KSerializer elementSerializer;

	public CollectionSerializer(KSerializer kSerializer0) {
		this.elementSerializer = kSerializer0;
	}

	@Override
	public void readElement(kotlinx.serialization.encoding.CompositeDecoder decoder2, int i, Object container, boolean checkIndex){
		KSerializer valueName = this.elementSerializer;

		// No previous value is passed, so each element is decoded fresh, and setElement stores it
		// at index i.
		Object serializable = decoder2.decodeSerializableElement(this.getDescriptor(), i, valueName, null);

		this.setElement(i, container, serializable);
	}

	public abstract void setElement(int index, Object builder, Object element);

	@Override
	public void serialize(Encoder encoder, Object collection)
	{
		int size = this.collectionSize(collection);
		SerialDescriptor serialDescriptor = this.getDescriptor();
		
		kotlinx.serialization.encoding.CompositeEncoder encodeSequence = encoder.beginCollection(serialDescriptor, size);
		
		Iterator iterator = this.collectionIterator(collection);

		// The loop trusts collectionSize: the iterator must yield at least that many elements, and
		// any extra elements are never written.
		for (int index = 0; index < size; ++index)
		{
			SerialDescriptor descriptor = this.getDescriptor();
			Object value = iterator.next();

			KSerializer valueName = this.elementSerializer;

			encodeSequence.encodeSerializableElement(descriptor, index, valueName, value);
		}
		
		encodeSequence.endStructure(serialDescriptor);
	}
}
