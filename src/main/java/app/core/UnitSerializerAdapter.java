/*
 * Exposes a UnitSerializer as a raw KSerializer. deserialize lets it read the encoded value but
 * always returns Unit.INSTANCE. serialize casts its argument to Unit, so an argument of any other
 * type fails with ClassCastException before the null check runs.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Unit;

public final class UnitSerializerAdapter implements KSerializer {
    public static final UnitSerializerAdapter INSTANCE = new UnitSerializerAdapter();
    public final UnitSerializer serializer = new UnitSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        this.serializer.deserialize(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.serializer.getDescriptor();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "value");
        this.serializer.serialize(encoder, unit);
    }
}
